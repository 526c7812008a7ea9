/*
 * Shows a web page in an AdvancedWebView with pull-to-refresh, a share button and a load-status
 * overlay. A SpeSubWebPresenterImpl, built in initView with this activity as its SpeSubWebView,
 * reads the intent and views through the getters and performs loading and sharing. onCreate binds
 * the views, initData wires the listeners and starts the first load, and onDestroy destroys the
 * web view. The back key walks back through web history before it closes the page.
 */
package com.alvetec.shoppingguide.page.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.web.presenter.SpeSubWebPresenter;
import com.alvetec.shoppingguide.page.web.presenter.SpeSubWebPresenterImpl;
import com.dtk.lib_base.util.TitleBarUtil;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewSpeSubActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener,
        SpeSubWebView {


    @Bind(R.id.linear_web_back)
    LinearLayout linear_web_back;
    @Bind(R.id.tv_web_title)
    TextView tv_web_title;
    @Bind(R.id.linear_web_share)
    LinearLayout linear_web_share;
    @Bind(R.id.swipe_target)
    AdvancedWebView webviewSpeSub;
    @Bind(R.id.progress_webview)
    ProgressBar progress_webview;
    @Bind(R.id.swipeToLoadLayout)
    SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.load_status_view)
    LoadStatusView loadStatusView;
    @Bind(R.id.layout_title)
    LinearLayout layoutTitle;

    private SpeSubWebPresenter presenter;


    /**
     * Closes the activity. The back button and handleBack use it as the "leave page" action.
     */
    @Override
    public void initListener() {
        finish();
    }

    /**
     * 获取布局文件id
     *
     * @return layoutId
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_spe_sub;
    }

    /**
     * 初始化页面
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        linear_web_back.setOnClickListener(this);
        linear_web_share.setOnClickListener(this);

        mSwipeToLoadLayout.setOnRefreshListener(this);

        setRetryListener();

        // Always applies the non-immersive title bar. Unlike WebViewNativeActivity, this page
        // reads no title extra and has no special title styling.
        TitleBarUtil.adaptTitleBar(this,layoutTitle,false);

        presenter.init();
        presenter.loadWebPage();

    }

    /**
     * 网页可后退时，返回键让网页后退
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Intercepts back only while the web view has history, and lets default handling close the
        // page otherwise.
        if (keyCode == KeyEvent.KEYCODE_BACK && webviewSpeSub.canGoBack()) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void handleBack() {
        // The null check guards the case where the web view is no longer bound. In that case it
        // simply closes the page.
        if (webviewSpeSub != null && webviewSpeSub.canGoBack()) {
            webviewSpeSub.goBack();
        } else {
            initListener();
        }
    }

    /**
     * Left empty, so this page sets no tag before its content is created.
     */
    @Override
    protected void beforeSetContent() {


    }

    /**
     * 创建Presenter
     */
    @Override
    public void initView() {
        presenter = new SpeSubWebPresenterImpl(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the view fields after super.onCreate. The base class must have set the content
        // view by then.
        ButterKnife.bind(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        webviewSpeSub.destroy();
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
            case R.id.linear_web_share:
                // Sharing is delegated entirely to the presenter, which reaches the page through
                // getWebView and getPageIntent.
                presenter.shareWebPage();
                break;
        }
    }

    /**
     * Returns the concrete activity type, so the presenter can use this class directly without
     * casting.
     */
    @Override
    public WebViewSpeSubActivity getActivity() {
        return this;
    }

    @Override
    public Intent getPageIntent() {
        return intent;
    }

    @Override
    public AdvancedWebView getWebView() {
        return webviewSpeSub;
    }

    @Override
    public ProgressBar getProgressBar() {
        return progress_webview;
    }

    @Override
    public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override
    public TextView getTitleView() {
        return tv_web_title;
    }

    @Override
    public LinearLayout getBackButton() {
        return linear_web_back;
    }

    @Override
    public LinearLayout getShareButton() {
        return linear_web_share;
    }

    /**
     * 加载中
     */
    @Override
    public void showLoading(String msg) {
        // Every status method does nothing when loadStatusView is null, for example after
        // unbinding.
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
            // Retry reloads the web view in place, without asking the presenter to load the page
            // again.
            loadStatusView.setRetryClickListener(v -> webviewSpeSub.reload());
        }
    }

    @Override
    public void onRefresh() {
        // A pull-down gesture triggers a full presenter load of the page.
        presenter.loadWebPage();
    }
}
