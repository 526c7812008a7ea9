/*
 * Shows one strategy picture under a title, both passed in by the previous screen. createIntent
 * wraps a Bundle under "intent_bundle". handleIntent copies the values under titleKey and picKey
 * into title and strategyPic. initView then applies them to the top bar and the image view. There
 * is no loading state here, so the loading callbacks do nothing.
 */
package com.alvetec.shoppingguide.page.user0719.page.personal;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatImageView;
import android.text.TextUtils;

import butterknife.Bind;

import com.dtk.lib_base.mvp.BaseMvpActivity;
import com.dtk.lib_base.mvp.BasePresenter;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;
import com.umeng.pro.ClipboardUtil;
import com.umeng.pro.ImageLoader;
import com.umeng.pro.MarketingPresenter;
import com.umeng.pro.ToastUtil;

public class UserMarketingMaterialStrategyActivity extends BaseMvpActivity<BasePresenter> {

    // 标题栏
    @Bind(R.id.top_bar)
    QMUITopBar topBar;

    // 内容图片
    @Bind(R.id.user_marketing_mat_strategy_pic)
    AppCompatImageView user_marketing_mat_strategy_pic;


    // 标题
    private String title;
    /**
     * Picture URL. Like title, it starts as "" so that missing values are skipped by the isEmpty
     * checks.
     */
    private String strategyPic;

    // 上个界面传递值
    private int intentType;
    private Bundle intentBundle;

    /**
     * Both keys are public so that UserMarketingMaterialActivity can fill the bundle with the same
     * names this screen reads.
     */
    public static String titleKey = "bundle_key_page_title";
    public static String picKey = "bundle_key_page_material_strategy_pic";

    /**
     * The type is stored under "intent_type", which handleIntent reads into intentType.
     */
    public static Intent createIntent(Context context, int type, Bundle bundle) {
        Intent intent = new Intent(context, UserMarketingMaterialStrategyActivity.class);
        intent.putExtra("intent_type", type);
        intent.putExtra("intent_bundle", bundle);
        return intent;
    }

    public static Intent createIntent(Context context, Bundle bundle) {
        Intent intent = new Intent(context, UserMarketingMaterialStrategyActivity.class);
        intent.putExtra("intent_bundle", bundle);
        return intent;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_marketing_mat_strategy;
    }

    /**
     * The empty-string defaults mean a missing extra leaves the default top bar title and an
     * unloaded image.
     */
    public UserMarketingMaterialStrategyActivity() {
        title = "";
        strategyPic = "";
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState, @Nullable PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
        handleIntent(getIntent());
    }


    private void handleIntent(Intent intent){
        // Without this extra, intentType keeps its default of 0.
        if (intent != null && intent.hasExtra("intent_type")) {
            intentType = intent.getIntExtra("intent_type", 0);
        }
        if (intent != null && intent.hasExtra("intent_bundle")) {
            intentBundle = intent.getBundleExtra("intent_bundle");
            // A value is copied only when the key is present, so an absent key keeps the ""
            // default.
            if (intentBundle.get(titleKey) != null) {
                title = intentBundle.getString(titleKey);
            }
            if(intentBundle.get(picKey) != null){
                strategyPic = intentBundle.getString(picKey);
            }
        }
    }

    protected MarketingPresenter createPresenter() {
        return new MarketingPresenter();
    }

    @Override
    protected void initView() {

        // Reading the extras here fills title and strategyPic before the views below use them.
        handleIntent(getIntent());

        // An empty title leaves the top bar's title unset.
        if (!TextUtils.isEmpty(title)) {
            topBar.setTitle(title);
        }
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());

        if(!TextUtils.isEmpty(strategyPic)){
            // The image loads only when a URL was passed; otherwise the view stays as the layout
            // defines it.
            ImageLoader.load(getApplicationContext(), strategyPic, user_marketing_mat_strategy_pic);
        }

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
        // 加载
    }

    @Override
    public void hideLoading() {
        // 加载完成
    }

    @Override
    public void onError(Throwable e) {
        // hideLoading does nothing here, so a failure leaves the screen as it is.
        hideLoading();
        // 更新失败
    }

    @Override
    public void showToast(String result) {
        ToastUtil.show(result);
    }
}
