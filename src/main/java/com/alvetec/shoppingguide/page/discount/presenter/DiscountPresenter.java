package com.alvetec.shoppingguide.page.discount.presenter;

/** Presenter of the discount screen. */
public interface DiscountPresenter {

    /** Loads the categories and builds one tab per category. */
    void loadData();
}
