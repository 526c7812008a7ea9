package com.alvetec.shoppingguide.page.index.home.presenter;

import com.dtk.lib_base.mvp.BaseFragment;

/**
 * What the home tab asks of its presenter: the search words, the category tabs and their pages,
 * the user's points and messages, the saving entry, the floating ad and the refresh timer.
 */
public interface HomePresenterContract {

    void loadHotSearch();

    void selectCategory(String id);

    void refreshUserData();

    void loadSavingJump();

    void init();

    void loadHomePageSelectedData();

    /**
     * Returns the page fragment for the category tab at this index.
     */
    BaseFragment getFragment(int position);

    void bindGridAdapter();

    void openSearch();

    /**
     * Paired with stopRefreshTimer below.
     */
    void startRefreshTimer();

    void stopRefreshTimer();

    void loadFloatAd();

    void loadHomeMessages();
}
