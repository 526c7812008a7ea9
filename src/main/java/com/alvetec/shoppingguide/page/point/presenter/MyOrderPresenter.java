package com.alvetec.shoppingguide.page.point.presenter;

/**
 * Presenter of "my orders" (MyOrderActivity).
 */
public interface MyOrderPresenter {

    /** Builds the order state tabs and their list pages. */
    void loadData();
}
