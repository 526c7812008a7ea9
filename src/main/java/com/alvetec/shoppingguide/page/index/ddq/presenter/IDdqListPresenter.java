package com.alvetec.shoppingguide.page.index.ddq.presenter;

/** Presenter of one DDQ round's goods list. */
public interface IDdqListPresenter {

    /** Sets up the list's adapter and scroll handling. */
    void initList();

    /** Loads the round's goods; 70001 is a pull-to-refresh, 70002 a retry, 70004 the first load. */
    void loadGoodsList(int loadType);

    /** The last visible position, shown in the floating position counter. */
    void setCurrentPosition(int position);
}
