/*
 * Operations a store goods grid screen drives: grid setup, first and next page loads, scroll
 * reporting.
 */
package com.umeng.pro;

public interface StoreGoodsPresenter {
    void setupGrid();

    void loadGoods(int loadingType);

    void loadMoreGoods();

    void addScrollListener();

    void reportScroll(int newState);

    void reportScrollPosition(int lastVisiblePosition);

}
