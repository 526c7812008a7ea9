package com.alvetec.shoppingguide.page.point.presenter;

/**
 * Presenter of one order state tab of "my orders".
 */
public interface OrderListPresenter {

    /** Same as initList. */
    void init();

    /** Puts the order adapter on the list, with load-more and copy of the order number. */
    void initList();

    /** Loads the first page; 70001 is a pull-to-refresh, 70002 a retry, 70004 the first load. */
    void loadData(int loadType);
}
