package com.alvetec.shoppingguide.page.personal.msg;

import android.app.Activity;
import android.content.Intent;

import im.delight.android.webview.AdvancedWebView;

/**
 * Message detail page as its presenter drives it: showMessage while the content loads, showLoading
 * once it is there, showError when it cannot be had.
 */
public interface MsgDetailView {
    /**
     * The presenter uses this for starting other apps, for the JS bridge handlers and for the
     * decor view that full-screen video is drawn over.
     */
    Activity getHostActivity();

    /**
     * The presenter reads the message id from this intent's "intent_param" extra once, when it is
     * constructed.
     */
    Intent getIntent3();

    AdvancedWebView getWebView();

    void showLoading();

    /**
     * MsgDetailPresenterImpl passes an empty string here before it starts the request.
     */
    void showMessage(String message);

    /**
     * The throwable is null when the failure is a page error or a non-zero status.
     */
    void showError(Throwable throwable);
}
