package com.alvetec.shoppingguide.page.point.presenter;

/**
 * Presenter of the order number search (MyOrderSearchActivity).
 */
public interface OrderSearchPresenter {

    /** Wires the search button; called once the views are bound. */
    void init();
}
