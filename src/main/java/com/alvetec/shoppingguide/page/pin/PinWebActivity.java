/*
 * Shows a web page inside a pull-to-refresh layout and hands the loading work to PinWebPresenter,
 * which reaches the views through the PinWebView interface. initView creates the presenter, and
 * initData wires the refresh and back listeners and then has the presenter set up and load the web
 * view. The status callbacks switch LoadStatusView between loading, error and content. The back
 * key steps through web history before it closes the screen.
 */
package com.alvetec.shoppingguide.page.pin;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.page.pin.presenter.PinPresenter;
import com.alvetec.shoppingguide.page.pin.presenter.PinWebPresenter;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;
import com.umeng.pro.StatEventUtil;

import im.delight.android.webview.AdvancedWebView;

public class PinWebActivity extends BaseActivity
    implements View.OnClickListener, OnRefreshListener, PinWebView {
    /**
     * The presenter is created in initView, and initData, onRefresh and the retry listener all
     * dereference it.
     */
    private PinPresenter presenter;

    @Bind(R.id.linear_pin_web_back) LinearLayout linear_pin_web_back;
    @Bind(R.id.tv_pin_web_title) TextView tv_pin_web_title;
    @Bind(R.id.img_pin_web_title) ImageView img_pin_web_title;
    @Bind(R.id.progress_webview_ad) ProgressBar progressWebViewAd;
    @Bind(R.id.load_status_view) LoadStatusView loadStatusView;
    @Bind(R.id.swipeToLoadLayout) SwipeToLoadLayout mSwipeToLoadLayout;
    @Bind(R.id.swipe_target) AdvancedWebView webViewPin;

    @Override public int getLayoutId() {
        return R.layout.activity_pin_web;
    }

    /**
     * This method does no listener setup; it just closes the screen, and the back control and
     * handleBack use it as their exit.
     */
    @Override public void initListener() {
        finish();
    }

    @Override public void initData(Bundle savedInstanceState) {
        mSwipeToLoadLayout.setOnRefreshListener(this);
        presenter.initWebView();
        presenter.loadData();
        linear_pin_web_back.setOnClickListener(this);
    }

    @Override protected void onResume() {
        super.onResume();
        StatEventUtil.trackShowPage(getApplicationContext(), "聚划算拼团");
    }

    @Override protected void onPause() {
        super.onPause();
    }

    @Override public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is consumed only while the web view has history to go back to. Otherwise the
        // default back handling runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webViewPin.canGoBack()) {
            handleBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    private void handleBack() {
        if (webViewPin.canGoBack()) {
            webViewPin.goBack();
        } else {
            initListener();
        }
    }

    @Override protected void beforeSetContent() {
        this.tag = "";
    }

    @Override public void initView() {
        presenter = new PinWebPresenter(this);
    }

    @Override protected void afterInit() {
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @Bind fields are filled only by this call, after super.onCreate returns.
        ButterKnife.bind(this);
    }

    @Override public void onDestroy() {
        super.onDestroy();
        // Destroying the web view releases its page and resources once the activity is torn down.
        webViewPin.destroy();
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linear_pin_web_back:
                initListener();
                break;
        }
    }

    @Override public Intent getShareIntent() {
        // This returns the intent field inherited from BaseActivity.
        return intent;
    }

    @Override public SwipeToLoadLayout getSwipeLayout() {
        return mSwipeToLoadLayout;
    }

    @Override public AdvancedWebView getWebView() {
        return webViewPin;
    }

    @Override public ProgressBar getProgressBar() {
        return progressWebViewAd;
    }

    @Override public TextView getTitleView() {
        return tv_pin_web_title;
    }

    @Override public ImageView getTitleImage() {
        return img_pin_web_title;
    }

    @Override public void onRefresh() {
        // A pull gesture reloads the current page, while the retry button in setRetryListener runs
        // the full loadData instead.
        presenter.reloadPage();
    }

    @Override public void showMessage(String s) {
        if (loadStatusView != null) {
            // Called as the page starts loading; the page shows its own progress bar.
            loadStatusView.showContent();
        }
    }

    @Override public void showLoading() {
        if (loadStatusView != null) {
            loadStatusView.showLoading();
        }
    }

    @Override public void showError(Throwable error) {
        if (loadStatusView != null) {
            loadStatusView.showError();
        }
    }

    @Override public void hideLoading() {
        if (loadStatusView != null) {
            loadStatusView.showContent();
        }
    }

    @Override public void setRetryListener() {
        if (loadStatusView != null) {
            // The null checks above let these status calls do nothing when the view is not bound.
            loadStatusView.setRetryClickListener(v -> presenter.loadData());
        }
    }

    @Override public Activity getActivity() {
        return this;
    }
}
