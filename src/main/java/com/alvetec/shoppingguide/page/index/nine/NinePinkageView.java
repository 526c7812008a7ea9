package com.alvetec.shoppingguide.page.index.nine;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_view.tablayout.CustomTabLayout;

/**
 * View of the 9.9 free-shipping screen (NinePinkageActivity): navigation icons, the category tabs
 * over a pager, and page states. Same shape as IndexNineView, for an activity.
 */
public interface NinePinkageView {

    /**
     * Named getActivity and getPageFragmentManager here, where IndexNineView uses getHostActivity
     * and getPagerFragmentManager.
     */
    Activity getActivity();

    FragmentManager getPageFragmentManager();

    RecyclerView getNavigationRecycler();

    AppBarLayout getAppBarLayout();

    FrameLayout getTabContainer();

    SwipeToLoadLayout getSwipeToLoadLayout();

    CustomTabLayout getTabLayout();

    ViewPager getViewPager();

    void showLoading(String msg);

    void showContent();

    void showError(Throwable error);

    void showEmpty();

    void initRetryListener();
}
