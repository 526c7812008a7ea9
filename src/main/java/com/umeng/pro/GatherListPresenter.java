/*
 * List presenter contract: init, first-page and more loading, and scroll state and position
 * reporting.
 */
package com.umeng.pro;

public interface GatherListPresenter {
    void init();

    void loadFirstPage(int loadType);
    void loadMore();

    void reportScrollState(int newState);

    void reportScroll(int position);
}
