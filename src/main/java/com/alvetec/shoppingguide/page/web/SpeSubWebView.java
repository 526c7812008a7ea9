package com.alvetec.shoppingguide.page.web;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * The special-subject web page (with a share button) as its presenter sees it.
 */
public interface SpeSubWebView {

    /**
     * The concrete activity, so the presenter can reach its support FragmentManager for the share
     * dialog.
     */
    WebViewSpeSubActivity getActivity();

    Intent getPageIntent();

    AdvancedWebView getWebView();

    ProgressBar getProgressBar();

    SwipeToLoadLayout getSwipeLayout();

    TextView getTitleView();

    LinearLayout getBackButton();

    LinearLayout getShareButton();

    /**
     * Called with "" on each page start.
     */
    void showLoading(String msg);

    void showContent();

    /**
     * Called with null on a WebView error.
     */
    void showError(Throwable e);

    void showEmpty();

    void setRetryListener();
}
