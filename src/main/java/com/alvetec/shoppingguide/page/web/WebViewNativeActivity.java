/*
 * Hosts a web page inside an AdvancedWebView, with a configurable title bar, pull-to-refresh and a
 * load-status overlay. The activity supplies its views and the launching intent to a
 * NativeWebPresenterImpl through the NativeWebView getters, and hands loading, refreshing and
 * reloading to that presenter. onCreate binds the views. initView creates the presenter, and
 * initData reads the title extra, styles the bar, wires the listeners and starts the first load.
 * The show methods switch the LoadStatusView between its loading, content, error and empty states.
 * The back key steps back through web history before it leaves the page.
 */
package com.alvetec.shoppingguide.page.web;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.web.presenter.NativeWebPresenter;
import com.alvetec.shoppingguide.page.web.presenter.NativeWebPresenterImpl;
import com.dtk.lib_base.util.StatusBarUtil;
import com.dtk.lib_base.util.TitleBarUtil;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewNativeActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,
        NativeWebView {
    @Bind(R.id.swipe_target)
    AdvancedWebView webviewNative;
    @Bind(R.id.progress_webview_ad)
    ProgressBar progressWebViewAd;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.tv_web_title)
    TextView tvWebTitle;
    @Bind(R.id.tv_web_click_title)
    TextView tv_web_click_title;
    @Bind(R.id.linear_web_back)
    LinearLayout linearWebBack;
    @Bind(R.id.linear_web_refresh)
    LinearLayout linearWebRefresh;
    @Bind(R.id.linear_web_reload)
    LinearLayout linearWebReload;
    @Bind(R.id.linear_web_tv_click)
    LinearLayout linear_web_tv_click;

    @Bind(R.id.image_web_reload)
    ImageView imageWebReload;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.layout_title)
    LinearLayout layout_title;
    @Bind(R.id.img_back)
    ImageView img_back;
    @Bind(R.id.layout_root)
    RelativeLayout layout_root;
    @Bind(R.id.webview_title)
    LinearLayout webview_title;

    /**
     * Created in initView. Every click, refresh and the first load in initData go through this
     * presenter, so it must exist before initData runs.
     */
    private NativeWebPresenter presenter;

    /**
     * Starts empty, so a missing "intent_title" extra gives a blank title and applyTitleStyle
     * leaves the default styling in place.
     */
    private String title = "";

    /**
     * Despite its name, this closes the activity. The back button and handleBack use it as the
     * "leave page" action.
     */
    @Override
    public void initListener() {
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_native;
    }

    /**
     * Uses the bound views and the presenter, so it needs ButterKnife.bind and initView to have
     * run first. The order matters: the title and its styling are set before the presenter starts
     * loading.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        String intent_title = intent.getStringExtra("intent_title");
        if (intent_title != null) {
            title = intent_title;
        }
        tvWebTitle.setText(title);

        // Applies the default, non-immersive title bar first. applyTitleStyle then reapplies it
        // with true for the two help titles, and leaves it unchanged when the title is empty.
        TitleBarUtil.adaptTitleBar(this,layout_title,false);
        applyTitleStyle(title);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        linearWebBack.setOnClickListener(this);
        linearWebReload.setOnClickListener(this);
        linearWebRefresh.setOnClickListener(this);

        setRetryListener();

        presenter.init();
        presenter.loadWebPage();
    }

    /**
     * Chooses the header look by exact text comparison with two string resources. A match with
     * either help title gives a full-bleed bar with the shared background on both root and title
     * bar, white title text, a white back icon and light status-bar icons. Any other non-empty
     * title gets the non-immersive bar with dark status-bar icons.
     */
    public void applyTitleStyle(String title) {
        // With an empty title, for example when no extra was passed, none of the branches run. The
        // bar keeps whatever initData set.
        if (!TextUtils.isEmpty(title)) {
            if (TextUtils.equals(getString(R.string.app_title_get_coupon_help), title)) {
                TitleBarUtil.adaptTitleBar(this,layout_title,true);
                layout_root.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_norm_title_bac));
                StatusBarUtil.setLightIcons(this);
                layout_title.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_norm_title_bac));

                tvWebTitle.setTextColor(0xffffffff);
                img_back.setImageResource(R.drawable.icon_norm_back_white);

            } else if (TextUtils.equals(getString(R.string.app_title_get_coupon_help1), title)) {
                TitleBarUtil.adaptTitleBar(this,layout_title,true);
                layout_root.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_norm_title_bac));
                tvWebTitle.setTextColor(0xffffffff);
                StatusBarUtil.setLightIcons(this);
                img_back.setImageResource(R.drawable.icon_norm_back_white);
                layout_title.setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_norm_title_bac));
            } else {
                TitleBarUtil.adaptTitleBar(this,layout_title,false);
                StatusBarUtil.setDarkIcons(this);
            }
        }
    }

    /**
     * 网页可后退时，返回键让网页后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key only when the web view has history. For example, after following
        // one link inside the page, back returns to the first page instead of closing the
        // activity. With no history, the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webviewNative.canGoBack()) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Steps back one page if the web view has history, and otherwise closes the activity through
     * initListener.
     */
    private void handleBack() {
        if (webviewNative.canGoBack()) {
            webviewNative.goBack();
        } else {
            initListener();
        }
    }

    @Override
    protected void beforeSetContent() {
        // If the extra is absent, string concatenation makes the tag "_null" rather than throwing.
        String intent_address = intent.getStringExtra("intent_webview_address");
        tag = "_" + intent_address;
    }

    @Override
    public void initView() {
        // The presenter receives this activity as its view and reaches the web view, swipe layout
        // and buttons only through the getters below.
        presenter = new NativeWebPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding happens after super.onCreate. BaseActivity's setup must have set the content
        // view by then, or findRequiredView fails.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Destroys the web view after the superclass teardown, releasing its resources once the
        // activity is gone.
        webviewNative.destroy();
    }

    @Override
    protected void afterInit() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_web_back:
                initListener();
                break;
            case R.id.linear_web_refresh:
                // The refresh button calls refreshWebPage, while the reload button and the
                // pull-to-refresh gesture both call loadWebPage.
                presenter.refreshWebPage();
                break;
            case R.id.linear_web_reload:
                presenter.loadWebPage();
                break;
        }
    }

    /**
     * The presenter gets its host activity, the intent and each view from these getters. Each one
     * returns the bound field, which is null after unbinding.
     */
    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    public Intent getPageIntent() {
        return intent;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webviewNative;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressWebViewAd;
    }

    @Override
    public TextView getTitleView() {
        return tvWebTitle;
    }

    @Override
    public LinearLayout getBackButton() {
        return linearWebBack;
    }

    @Override
    public LinearLayout getRefreshButton() {
        return linearWebRefresh;
    }

    @Override
    public LinearLayout getClickTitleLayout() {
        return linear_web_tv_click;
    }

    @Override
    public TextView getClickTitleView() {
        return tv_web_click_title;
    }

    @Override
    public LinearLayout getReloadButton() {
        return linearWebReload;
    }

    @Override
    public ImageView getReloadImage() {
        return imageWebReload;
    }

    /**
     * 加载中
     */
    @Override
    public void showLoading(String msg) {
        // Each status method does nothing while loadStatusView is null, so a call made after
        // unbinding cannot throw.
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    /**
     * 显示正常界面
     */
    @Override
    public void showContent() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    /**
     * 显示错误界面
     *
     * @param e 错误信息
     */
    @Override
    public void showError(Throwable e) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    /**
     * 显示无数据界面
     */
    @Override
    public void showEmpty() {
        if (loadStatusView != null) {
            loadStatusView.showEmpty();
        }
    }

    /**
     * loadStatusView的重试监听，点击时重新加载网页
     */
    @Override
    public void setRetryListener() {
        if (loadStatusView != null) {
            // Retry reloads the current web page directly on the web view, without going through
            // the presenter.
            loadStatusView.setRetryClickListener(v -> webviewNative.reload());
        }
    }

    @Override
    public void onRefresh() {
        // Called by the swipe layout when the user pulls down. It starts a full load through the
        // presenter rather than refreshWebPage.
        presenter.loadWebPage();
    }
}
