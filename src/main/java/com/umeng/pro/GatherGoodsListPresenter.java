/*
 * Contract for a goods list presenter: init, paged loading, scroll listener setup and scroll
 * reporting.
 */
package com.umeng.pro;

public interface GatherGoodsListPresenter {
    void init();

    void loadFirstPage(int loadType);
    void loadMore();

    void setupScrollListener();

    void reportScrollState(int newState);

    void reportScroll(int position);
}
