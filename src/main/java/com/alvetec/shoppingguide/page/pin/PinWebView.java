/*
 * Contract that the pin presenter drives PinWebActivity through. On top of StatusPageView's status
 * methods, it gives the host activity, share intent, refresh layout, web view, progress bar and
 * title views.
 */
package com.alvetec.shoppingguide.page.pin;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.pro.StatusPageView;

import im.delight.android.webview.AdvancedWebView;

public interface PinWebView extends StatusPageView {
    Activity getActivity();

    Intent getShareIntent();

    SwipeToLoadLayout getSwipeLayout();

    AdvancedWebView getWebView();

    ProgressBar getProgressBar();

    TextView getTitleView();

    ImageView getTitleImage();
}
