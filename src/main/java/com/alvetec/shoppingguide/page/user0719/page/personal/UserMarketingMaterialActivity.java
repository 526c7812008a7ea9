/*
 * Shows the marketing materials screen: two content pictures, a banner that opens a strategy page,
 * and a cloud-disk row that copies an extraction code and opens a download link. initView wires
 * the click handlers and asks MarketingPresenter to load. The presenter reports back through the
 * MarketingView callbacks, which switch loadStatusView between loading, content and empty states.
 * showMaterials stores the loaded entity in material, and both click handlers read that shared
 * field, so taps do nothing until a load has succeeded.
 */
package com.alvetec.shoppingguide.page.user0719.page.personal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Bind;

import com.dtk.lib_base.entity.UserMarketingMatEntity;
import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.MarketingMatContract;
import com.umeng.pro.MarketingPresenter;
import com.umeng.pro.ToastUtil;

public class UserMarketingMaterialActivity extends BaseMvpActivity implements MarketingMatContract.MarketingView {

    // 标题栏
    @Bind(R.id.top_bar)
    QMUITopBar topBar;
    // 加载界面
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;

    /**
     * Stays null until showMaterials receives a non-null entity; both click listeners check it
     * before using it.
     */
    private UserMarketingMatEntity material;

    @Bind(R.id.user_img_mat_content1)
    AppCompatImageView user_img_mat_content1;
    @Bind(R.id.user_img_mat_content_strategy_enter)
    AppCompatImageView user_img_mat_content_strategy_enter;
    @Bind(R.id.user_img_mat_content2)
    AppCompatImageView user_img_mat_content2;
    @Bind(R.id.user_linear_mat_baidu_cloud)
    LinearLayout user_linear_mat_baidu_cloud;
    @Bind(R.id.user_tv_mat_baidu_cloud)
    AppCompatTextView user_tv_mat_baidu_cloud;


    /**
     * Both overloads build an explicit intent for this screen that carries no extras.
     */
    public static Intent createIntent(Context context, int type, Bundle bundle) {
        return new Intent(context, UserMarketingMaterialActivity.class);
    }

    public static Intent createIntent(Context context) {
        return new Intent(context, UserMarketingMaterialActivity.class);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_marketing_mat;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        handleIntent(getIntent());
    }


    private void handleIntent(Intent intent){
    }

    /**
     * initView casts getPresenter() to MarketingPresenter, so this method must keep returning that
     * type.
     */
    protected MarketingPresenter createPresenter() {
        return new MarketingPresenter();
    }

    @Override
    protected void initView() {
        // The back button on the top bar closes the screen.
        topBar.setTitle("地推物料");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        user_img_mat_content_strategy_enter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(material != null){
                    Bundle bundle = new Bundle();
                    // These keys are the ones UserMarketingMaterialStrategyActivity.handleIntent
                    // reads to fill its title and picture.
                    bundle.putString(UserMarketingMaterialStrategyActivity.titleKey, material.getStrategyName());
                    bundle.putString(UserMarketingMaterialStrategyActivity.picKey, material.getStrategyContentPic());
                    // The two-argument createIntent adds no intent_type extra, so intentType on
                    // the strategy screen stays 0.
                    startActivity(UserMarketingMaterialStrategyActivity.createIntent(UserMarketingMaterialActivity.this, bundle));
                }
            }
        });

        user_linear_mat_baidu_cloud.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(material != null){
                    // Copying the code and opening the link are checked on their own: with only a
                    // code, the code is still copied; with only a URL, the link still opens.
                    if(!TextUtils.isEmpty(material.getBaiduCloudDiskExtractCode())){
                        ClipboardUtil.copyToClipboard(material.getBaiduCloudDiskExtractCode());
                        ToastUtil.show("提取码已复制成功");
                    }
                    if(!TextUtils.isEmpty(material.getBaiduCloudDiskUrl())){
                        // startActivity throws when no installed app can handle the URL. Catching
                        // it keeps the tap from crashing the screen, and the code has already been
                        // copied by then.
                        try {
                            Intent intent= new Intent();
                            intent.setAction("android.intent.action.VIEW");
                            intent.setData(Uri.parse(material.getBaiduCloudDiskUrl()));
                            startActivity(intent);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }
            }
        });

        // 更新加载
        ((MarketingPresenter) getPresenter()).loadMaterials(getApplicationContext());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Registered with the application context on each resume; onPause makes the matching pause
        // call.
        ClipboardUtil.addClipboardListener(getApplicationContext());
    }

    @Override
    protected void onPause() {
        super.onPause();
        ClipboardUtil.addClipboardPauseListener(getApplicationContext());
    }

    @Override
    public void showLoading(String msg) {
        // The message argument is ignored; only the status view's loading state is shown.
        loadStatusView.showLoading();
    }

    @Override
    public void hideLoading() {
        loadStatusView.showContent();
    }

    @Override
    public void onError(Throwable e) {
        // A failed load only returns to the content view, so the views keep whatever they showed
        // before.
        hideLoading();
        // 更新失败
    }

    @Override
    public void showToast(String result) {
        ToastUtil.show(result);
    }

    @Override
    public void showMaterials(UserMarketingMatEntity material) {
        // A null result switches to the empty state and leaves material and the views unchanged.
        if(material != null){
            this.material = material;

            // 策略入口
            if(!TextUtils.isEmpty(material.getStrategyBanner())){
                // Each picture loads only when its URL is non-empty; otherwise the view keeps
                // whatever it already shows.
                ImageLoader.load(getApplicationContext(), material.getStrategyBanner(), user_img_mat_content_strategy_enter);
            }

            if(!TextUtils.isEmpty(material.getContentPic())){
                ImageLoader.load(getApplicationContext(), material.getContentPic(), user_img_mat_content1);
            }

            if(!TextUtils.isEmpty(material.getContentPic2())){
                ImageLoader.load(getApplicationContext(), material.getContentPic2(), user_img_mat_content2);
            }

            // 百度网盘
            if(!TextUtils.isEmpty(material.getBaiduCloudDiskUrl()) && !TextUtils.isEmpty(material.getBaiduCloudDiskExtractCode())){
                // The row is enabled only when both the URL and the code are non-empty. For
                // example, with code "ab12" the text reads "网盘下载，提取码：ab12". A URL without a code
                // disables the row and shows the failure text, so taps on it do nothing.
                user_linear_mat_baidu_cloud.setEnabled(true);
                user_tv_mat_baidu_cloud.setText("网盘下载，提取码：" + material.getBaiduCloudDiskExtractCode());
            }else {
                user_linear_mat_baidu_cloud.setEnabled(false);
                user_tv_mat_baidu_cloud.setText("地推物料获取失败");
            }


        }else {
            loadStatusView.showEmpty();
        }
    }
}
