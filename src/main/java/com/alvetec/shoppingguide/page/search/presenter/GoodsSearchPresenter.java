package com.alvetec.shoppingguide.page.search.presenter;

/**
 * Presenter of the old search screen (GoodsSearchNewActivity).
 */
public interface GoodsSearchPresenter {

    /** Wires the search bar and the result list. */
    void loadData();

    /** Fills the hot words and the local search history. */
    void loadHotAndHistory();

    /** Reloads the current search from its first page (4081 = pull-to-refresh). */
    void refreshData(int type);

    /** Back from the results to the hot words and history, or closes the screen. */
    void onBackPressed();

    /**
     * Clears the screen's subscriptions, so no search result reaches the views after the screen is
     * gone.
     */
    void onDestroy();
}
