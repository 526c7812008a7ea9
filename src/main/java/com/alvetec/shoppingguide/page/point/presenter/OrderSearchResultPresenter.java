package com.alvetec.shoppingguide.page.point.presenter;

/**
 * Presenter of the order search result (MyOrderSearchResultActivity).
 */
public interface OrderSearchResultPresenter {

    /** Shows the result passed in the intent and wires claim and re-search. */
    void init();
}
