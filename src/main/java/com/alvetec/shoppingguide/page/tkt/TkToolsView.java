package com.alvetec.shoppingguide.page.tkt;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

/** View of the TK tools web page. */
public interface TkToolsView {

    void updateStatusBarByTitle(String title);

    void closeActivity();

    Activity getActivity();

    Intent getIntentData();

    WebView getWebView();

    void showLoading(String msg);

    void showContent();

    /**
     * Called with null when neither the intent nor the app config gives a url, so implementations
     * must accept a null throwable.
     */
    void showError(Throwable e);

    void hideLoading();

    void setRetryListener();
}
