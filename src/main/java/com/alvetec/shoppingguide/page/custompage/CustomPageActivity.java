/*
 * Screen that shows a configurable page. initView creates the CustomPagePresenter, and initData
 * sizes the status bar spacer, wires the back button and retry actions, and asks the presenter to
 * load the page. The presenter then drives the screen through the CustomPageView methods: it sets
 * the title and background, fills the bound RecyclerView, and switches loadStatusView between
 * content, error and a skeleton placeholder. Both the back key and the title back button go
 * through initListener, which finishes the activity.
 */
package com.alvetec.shoppingguide.page.custompage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alvetec.shoppingguide.base.ActivityCollector;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.jush.shj.R;
import com.umeng.pro.CustomPagePresenter;
import com.umeng.pro.ScreenUtil;
import com.dtk.lib_base.util.StatusBarUtil;
import com.umeng.pro.AppInfoUtil;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 自定义配置页
 */

public class CustomPageActivity extends BaseActivity implements CustomPageView {

    @Bind(R.id.view_title_bar_fix)
    View view_title_bar_fix;
    @Bind(R.id.coustom_title)
    TextView titleTx;
    @Bind(R.id.relative_title_back)
    RelativeLayout relative_title_back;
    @Bind(R.id.view_title_left_bac)
    View viewTitleLeftBac;
    @Bind(R.id.image_title_left)
    ImageView imageTitleLeft;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.recycler_goods_detail)
    BetterRecyclerView recycler_goods_detail;
    @Bind(R.id.relative_goods_detail_top_base)
    RelativeLayout relative_goods_detail_top_base;
    @Bind(R.id.viewRoot)
    View viewRoot;
    /**
     * Created in initView, and initData calls it without a null check, so initView must run before
     * initData.
     */
    private CustomPagePresenter presenter;
    /**
     * Set only while loading is shown. showLoading() hides it, and the next loading call replaces it.
     */
    private SkeletonScreen skeletonScreen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void initView() {
        presenter = new CustomPagePresenter(this);
    }

    @Override
    public void initListener() {
        // Both back paths end here, so a change here changes what back does on this screen.
        finish();
    }

    @Override
    protected void beforeSetContent() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_custom_page;
    }

    @Override
    protected void afterInit() {
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            initListener();
            // Returning true consumes the key, so the default back handling does not also run.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }


    /**
     * 初始化数据
     */
    @SuppressLint("NewApi")
    @Override
    public void initData(Bundle savedInstanceState) {
        setupStatusBar();
        relative_title_back.setOnClickListener(this);
        setRetryListener();
        presenter.loadPage();
        //自定义重试控件可以设置自己的监听器
        View customView = LayoutInflater.from(this).inflate(R.layout.layout_custom_network_error_view, null);
        // The custom failure view has its own button, so it needs its own retry call. The built-in
        // retry from setRetryListener() does not reach it.
        customView.findViewById(R.id.button).setOnClickListener(view ->
                presenter.loadPage()
        );

        loadStatusView.setCustomFailedView(customView);

    }

    private void setupStatusBar() {
        int stausBarHeigh = ScreenUtil.getStatusBarHeight();
        // The cast requires the spacer's parent to be a RelativeLayout. Setting its height to the
        // status bar height pushes the title bar below the transparent status bar.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view_title_bar_fix.getLayoutParams();
        params.height = stausBarHeigh;
        params.width = RelativeLayout.LayoutParams.MATCH_PARENT;
        view_title_bar_fix.setLayoutParams(params);
        StatusBarUtil.setLightIcons(this);
        // 状态栏设为透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
            // On API 21 and later the window draws the status bar background itself. Clearing the
            // translucent flag and setting a transparent color lets the page show behind it.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }else{
            // Before API 21 no status bar color can be set, so the translucent flag is used
            // instead.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        // Only the title back button is handled; clicks from any other view using this listener
        // are ignored.
        switch (view.getId()) {
            case R.id.relative_title_back:
                initListener();
                break;
        }
    }


    /**
     * Finishes every activity ActivityCollector tracks, then starts IndexActivity with an
     * IntentDataBean under the key intentBean plus a start-type extra. CLEAR_TOP closes any
     * activities above an existing IndexActivity in the task.
     */
    private void startHomeActivity() {
        ActivityCollector.getInstance().finishAll();
        IntentDataBean intentDataBean = new IntentDataBean();
        intentDataBean.setUrl("HomePage");
        intentDataBean.setType(-1);
        Intent intent = new Intent(this, IndexActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("intentBean", intentDataBean);
        intent.putExtras(bundle);
        intent.putExtra("INTENT_FROM_TYPE", "intent_tag_normal_start");
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public RecyclerView getRecyclerView() {
        return recycler_goods_detail;
    }

    @Override
    public void setTitle(String title) {
        titleTx.setText(title);
    }

    @Override
    public void setPageBackground(String backgroundColor) {
        // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything else, so the presenter must pass a valid color
        // string.
        loadStatusView.setBackgroundColor(Color.parseColor(backgroundColor));
    }

    @Override
    public CompositeDisposable getPageData() {
        // Gives the presenter the disposables field inherited from BaseActivity, so its
        // subscriptions go into the activity's container.
        return disposables;
    }

    @Override
    public Intent getLaunchIntent() {
        return intent;
    }

    @Override
    public void showMessage(String message) {
        // Clears any earlier skeleton and shows content first, so the new skeleton is laid over
        // the content view and not over an old skeleton.
        showLoading();
        ViewSkeletonScreen.Builder builder = Skeleton.bind(loadStatusView);
        AppInfoUtil.isProxyEnabled(getApplicationContext());
        // The skeleton covers loadStatusView with a static placeholder layout, with shimmer off,
        // until one of the other state methods hides it.
        skeletonScreen = builder.load(R.layout.view_layout_skeleton_half_fare).shimmer(false).duration(1000).color(R.color.skeleton_shimmer_color).angle(30).show();
    }

    @Override
    public void showLoading() {
        // Shows content and hides any skeleton; showMessage, showError and hideLoading all call
        // this first to clear the placeholder.
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }

        if(null != skeletonScreen){
            skeletonScreen.hide();
        }
    }

    @Override
    public void showError(Throwable error) {
        // The skeleton is cleared first so that only the error state remains visible.
        showLoading();
        if (loadStatusView != null)
            loadStatusView.showError();
    }

    @Override
    public void hideLoading() {
        showLoading();
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void setRetryListener() {
        // The retry click can arrive at any later time, so presenter is checked again when it
        // fires.
        if (loadStatusView != null)
            loadStatusView.setRetryClickListener(view -> {
                if (presenter != null) {
                    presenter.loadPage();
                }
            });
    }

}
