package com.alvetec.shoppingguide.page.point.presenter;

/**
 * Presenter of the points withdrawal (PointWithdrawActivity).
 */
public interface PointWithdrawPresenterApi {

    /** Wires the input, the buttons and the rules; called once the views are bound. */
    void init();

    /** Loads the balance and the bound Alipay account. */
    void loadData();
}
