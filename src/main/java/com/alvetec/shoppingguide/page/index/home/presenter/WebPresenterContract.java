/*
 * Web presenter operations: configure the WebView, sync cookies, load and reload.
 */
package com.alvetec.shoppingguide.page.index.home.presenter;

public interface WebPresenterContract
{
    void configureWebView();

    void prepareUrl();

    void loadUrl2();

    void reload2();
}
