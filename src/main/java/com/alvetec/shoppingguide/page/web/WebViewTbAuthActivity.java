/*
 * Shows the Taobao authorisation page in a web view inside a swipe-to-refresh layout, and hands
 * loading to a WebPresenterImpl that gets this activity as its WebPageView. initView creates the
 * presenter; initData then wires the listeners and calls presenter.init and presenter.load, so
 * initView has to run first. A pull to refresh loads again through the presenter, a retry tap
 * reloads the web view, and the status callbacks map onto LoadStatusView states. Back steps
 * through web history when it can and otherwise finishes the screen.
 */
package com.alvetec.shoppingguide.page.web;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.web.presenter.WebPresenter;
import com.alvetec.shoppingguide.page.web.presenter.WebPresenterImpl;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

import im.delight.android.webview.AdvancedWebView;

/**
 * 页面：淘宝授权WebView加载页
 */

public class WebViewTbAuthActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, WebPageView {

    @Bind( R.id.linear_left_back )
    LinearLayout linearWebBack;

    @Bind( R.id.tv_top_title )
    TextView tvWebTitle;

    @Bind( R.id.progress_webview_ad )
    ProgressBar progressWebViewAd;

    @Bind( R.id.load_status_view )
    LoadStatusView loadStatusView;

    @Bind( R.id.swipeToLoadLayout )
    SwipeToLoadLayout mSwipeToLoadLayout;

    @Bind( R.id.swipe_target )
    AdvancedWebView webviewNative;

    private WebPresenter presenter;

    /** The Taobao authorisation page for the given url. */
    public static Intent createIntent(Context context, String url) {
        Intent intent = new Intent(context, WebViewTbAuthActivity.class);
        // initData reads intent_title back to fill the top title, so the fixed title set here is
        // what the screen shows.
        intent.putExtra("intent_webview_address", url);
        intent.putExtra("intent_title", "淘宝授权");
        return intent;
    }

    /**
     * Replaced in initData by the intent_title extra, so this default lasts only until then.
     */
    private String title = "Title";

    /**
     * Finishes the activity; the back button and goBackOrClose both leave the page through it.
     */
    @Override
    public void initListener() {
        this.finish();
    }

    /**
     * Uses the presenter from initView and the bound views. The retry listener is set before the
     * first load so that an error from that load can already be retried.
     */
    @Override
    public void initData(Bundle bundle) {
        title = intent.getStringExtra("intent_title");
        tvWebTitle.setText(title);
        mSwipeToLoadLayout.setOnRefreshListener(this);
        linearWebBack.setOnClickListener(this);
        setRetryListener();
        presenter.init();
        presenter.load();
    }

    @Override
    protected void beforeSetContent() {

    }

    @Override
    protected void afterInit() {

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The back key is consumed only while the web view has history; otherwise default handling
     * closes the activity.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && webviewNative.canGoBack()) {
            goBackOrClose();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Steps back one page when history exists, otherwise closes through initListener.
     */
    private void goBackOrClose() {
        if(webviewNative.canGoBack()){
            webviewNative.goBack();
        }else {
            initListener();
        }
    }

    @Override
    public void initView() {
        presenter = new WebPresenterImpl(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_webview_tb_auth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Bind fields through the generated binder, looking them up in this activity's
        // content.
        ButterKnife.bind(this);
    }

    /**
     * Blanks the page and clears its history, then detaches the web view before calling destroy,
     * because a WebView should be destroyed only once it is out of the view tree. Nulling the
     * field drops the activity's reference to it.
     */
    @Override
    public void onDestroy() {
        if (webviewNative != null) {
            webviewNative.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webviewNative.clearHistory();
            ((ViewGroup) webviewNative.getParent()).removeView(webviewNative);
            webviewNative.destroy();
            webviewNative = null;
        }
        super.onDestroy();
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.linear_left_back) {
            initListener();
        }
    }

    /**
     * Carries the address and title extras that createIntent puts in.
     */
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
    public void onRefresh() {
        presenter.load();
    }

    @Override
    public void showMessage(String msg) {
        // The message text is not shown; the status view just switches to its empty state.
        if(loadStatusView!=null) {
            loadStatusView.showEmpty();
        }
    }

    @Override
    public void showLoading() {
        if(loadStatusView!=null) {
            loadStatusView.showLoading();
        }
    }

    @Override
    public void showError(Throwable throwable) {
        if(loadStatusView!=null) {
            loadStatusView.showError();
        }
    }

    @Override
    public void hideLoading() {
        if(loadStatusView!=null) {
            loadStatusView.showContent();
        }
    }

    @Override
    public void setRetryListener() {
        if(loadStatusView!=null) {
            // Retry reloads whatever the web view currently holds rather than going back through
            // the presenter.
            loadStatusView.setRetryClickListener(view -> webviewNative.reload());
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
