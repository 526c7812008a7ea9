package com.alvetec.shoppingguide.page.index.nine.presenter;

/**
 * Presenter of one 9.9 list tab.
 */
public interface NineNewListPresenter {

    /** Sets up the goods list (layout, adapter, scroll and click handling). */
    void initList();

    /**
     * Loads a page: 70001 pull-to-refresh, 70002 retry, 70004 first load (all from page 1), 70003
     * the next page.
     */
    void loadData(int msgCode);

    /**
     * Sets the page the next load-more request asks for; any other load resets it to 1.
     */
    void setPage(int page);
}
