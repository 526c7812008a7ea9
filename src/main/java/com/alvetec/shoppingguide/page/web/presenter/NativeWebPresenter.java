package com.alvetec.shoppingguide.page.web.presenter;

/**
 * Presenter of the native-titled web page.
 */
public interface NativeWebPresenter {

    /**
     * Must run before loadWebPage so the bridge and clients are in place for the first page.
     */
    void init();

    void loadWebPage();

    void refreshWebPage();
}
