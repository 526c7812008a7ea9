package com.alvetec.shoppingguide.page.point.presenter;

/**
 * Presenter of the points store (PointStoreActivity).
 */
public interface PointStorePresenterApi {

    /** Wires the entries and the list; called once the views are bound. */
    void init();

    /** Loads balance and goods; 70001 is a refresh or resume, 70002 a retry. */
    void loadData(int loadType);
}
