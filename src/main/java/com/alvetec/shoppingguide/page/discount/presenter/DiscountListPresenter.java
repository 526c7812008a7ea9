package com.alvetec.shoppingguide.page.discount.presenter;

/** Presenter of one discount goods list. */
public interface DiscountListPresenter {

    /** Loads the first page; 70001 is a pull-to-refresh, 70002 a retry, 70004 the first load. */
    void requestData(int loadType);

    /** Forgets the loaded goods. */
    void resetData();

    /** The last visible position, shown in the floating position counter. */
    void setPage(int position);

    /**
     * Only while this is true does setPage update the floating counter.
     */
    void setVisible(boolean visible);
}
