/*
 * Steps a pin page presenter offers: setup, data fetch, page load and reload.
 */
package com.alvetec.shoppingguide.page.pin.presenter;

public interface PinPresenter {

    void initWebView();

    void loadData();

    void loadPage();

    void reloadPage();
}
