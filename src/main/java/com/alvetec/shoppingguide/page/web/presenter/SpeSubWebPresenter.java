package com.alvetec.shoppingguide.page.web.presenter;

/**
 * Presenter of the special-subject web page.
 */
public interface SpeSubWebPresenter {

    void init();

    void loadWebPage();

    void shareWebPage();
}
