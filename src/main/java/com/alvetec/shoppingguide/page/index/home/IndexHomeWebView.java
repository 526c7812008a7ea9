/*
 * Describes a home page that exposes a web view, its swipe-to-load container and a URL string, on
 * top of StatusPageView.
 */
package com.alvetec.shoppingguide.page.index.home;

import android.app.Activity;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.just.agentweb.ExtendedAgentWebView;
import com.umeng.pro.StatusPageView;

public interface IndexHomeWebView extends StatusPageView {

    Activity getActivity();

    SwipeToLoadLayout getSwipeLayout();

    ExtendedAgentWebView getWebView();

    String getUrl();

}
