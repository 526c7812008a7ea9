/*
 * Defines the view a web page presenter drives: on top of StatusPageView's callbacks it exposes
 * the activity, the launching intent, the progress bar, the swipe layout and the web view.
 */
package com.alvetec.shoppingguide.page.web;

import android.app.Activity;
import android.content.Intent;
import android.widget.ProgressBar;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.pro.StatusPageView;

import im.delight.android.webview.AdvancedWebView;

public interface WebPageView extends StatusPageView {

    Activity getActivity();

    Intent getPageIntent();

    ProgressBar getProgressBar();

    SwipeToLoadLayout getSwipeLayout();

    AdvancedWebView getWebView();

}
