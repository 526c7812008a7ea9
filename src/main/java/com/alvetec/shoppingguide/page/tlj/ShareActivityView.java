package com.alvetec.shoppingguide.page.tlj;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import io.reactivex.disposables.CompositeDisposable;

/**
 * The tlj share screen as its presenter sees it: two tabs (share text, share picture), each with a
 * title and an indicator, and the pager holding one fragment per tab.
 */
public interface ShareActivityView {

    Activity getActivity();

    FragmentManager getSupportFragmentManager();

    View getTextTabView();

    TextView getTextTabTitle();

    View getTextTabIndicator();

    View getPicTabView();

    TextView getPicTabTitle();

    View getPicTabIndicator();

    ViewPager getViewPager();

    void showLoading(String message);

    void showError(Throwable throwable);

    /** The pager has its pages. */
    void onDataLoaded();

    /** Disposed when the screen is destroyed. */
    CompositeDisposable getDisposables();
}
