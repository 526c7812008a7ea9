package com.alvetec.shoppingguide.page.tkt.presenter;

/** Presenter of the TK tools web page. */
public interface TkToolsPresenter {

    /** Loads the tools page into the view's web view. */
    void init();
}
