/*
 * Operations the category presenter offers: setup, first-page and next-page loading, sort reset,
 * adapter refresh and scroll-driven updates.
 */
package com.alvetec.shoppingguide.page.index.home.presenter;

public interface CategoryPresenterContract
{
    void init();

    void loadGoods(int i);

    void resetSortOrder();

    void trackExposure(int newState);

    void notifyAdapterChanged();

    void reportScrollPosition(int lastVisibleItem);

    void loadMoreGoods();

    void bindScrollListener();
}
