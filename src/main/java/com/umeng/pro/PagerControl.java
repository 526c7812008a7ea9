package com.umeng.pro;

/** Paging of the half-price goods list (HalfFareListPresenterImpl), driven by its fragment. */
public interface PagerControl {

    /** Loads the first page of the view's round. */
    void selectPrevious();

    void selectPage(int pageNo);

    void selectNext();

    /** Installs the scroll listener that loads the next page. */
    void resetPages();

    void scrollToPage(int pageNo);

    void resetToPage(int pageNo);
}
