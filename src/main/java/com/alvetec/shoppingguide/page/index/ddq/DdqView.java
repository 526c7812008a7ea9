package com.alvetec.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.widget.RelativeLayout;

import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.alvetec.shoppingguide.widget.recycler.RecyclerIndicatorView;

/** View of the timed-rush (DDQ) screen: the rounds pager and its load states. */
public interface DdqView {

    void goBack();

    Activity getHostActivity();

    FragmentManager getPageFragmentManager();

    RelativeLayout getTabContainer();

    RecyclerIndicatorView getIndicatorView();

    /**
     * Holds one page per rush round, built by DdqActivityPresenter.loadData.
     */
    HackyViewPager getViewPager();

    void showEmpty(String errMsg);

    void showLoading();

    void showError(Throwable e);

    void showContent();

    void setRetryClickListener();
}
