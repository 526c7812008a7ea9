package com.umeng.pro;

import com.dtk.lib_base.entity.eventbus.HomeAdSuperDialogPoster;
import com.dtk.lib_base.mvp.BaseFragment;

/**
 * Presenter of the index screen as the screen drives it: start-up requests, the bottom tabs built
 * from the server's navigation, the home pop-up advert and the update check.
 */
public interface HomeTabsView {

    /** Loads the app and system configuration. */
    void init();

    /** Reports the user's visit. */
    void refresh();

    /** Loads the bottom tabs and their pages; also the retry action. */
    void scrollToTop();

    /** The page of the given tab. */
    BaseFragment getFragment(int from);

    /** Handles how the index was opened (launch, advert, push). */
    void showLoading();

    /** Shows the home pop-up advert, once. */
    void hideLoading();

    /** Checks for an app update. */
    void reloadData();

    /**
     * Displays the given home pop-up advert poster.
     */
    void showAdDialog(HomeAdSuperDialogPoster poster);
}
