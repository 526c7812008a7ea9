package com.alvetec.shoppingguide.page.index.ddq.presenter;

/** Presenter of the DDQ screen. */
public interface DdqActivityPresenter {

    /** Loads the rush rounds and builds one page per round. */
    void loadData();
}
