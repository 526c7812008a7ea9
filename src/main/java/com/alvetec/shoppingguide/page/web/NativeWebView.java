package com.alvetec.shoppingguide.page.web;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import im.delight.android.webview.AdvancedWebView;

/**
 * The native-titled web page as its presenter sees it: the page's views and its load states.
 */
public interface NativeWebView {

    /**
     * The views a presenter drives. All are expected to exist once the presenter is constructed.
     */
    FragmentActivity getActivity();

    Intent getPageIntent();

    SwipeToLoadLayout getSwipeLayout();

    AdvancedWebView getWebView();

    ProgressBar getProgressBar();

    TextView getTitleView();

    LinearLayout getBackButton();

    LinearLayout getRefreshButton();

    LinearLayout getClickTitleLayout();

    TextView getClickTitleView();

    LinearLayout getReloadButton();

    ImageView getReloadImage();

    /**
     * The presenters pass "" here.
     */
    void showLoading(String msg);

    void showContent();

    /**
     * The presenters pass null, because a WebView error carries no Throwable.
     */
    void showError(Throwable e);

    void showEmpty();

    void setRetryListener();
}
