package com.alvetec.shoppingguide.page.index.nine;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.reactivex.disposables.CompositeDisposable;

/**
 * View of a 9.9 gather goods list: its list, pull-to-refresh, floating buttons and page states.
 */
public interface GatherGoodsView {

    /**
     * Returns the screen's CompositeDisposable, so presenter subscriptions are added to the
     * screen's set.
     */
    CompositeDisposable getPageInfo();

    RecyclerView getRecyclerView();

    /**
     * The intent that opened the screen, read for its extras.
     */
    Intent getLaunchIntent();

    SwipeToLoadLayout getRefreshLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatCurrentText();

    TextView getFloatTotalText();

    LinearLayout getFloatToTopLayout();

    /**
     * The text is what the empty state may show.
     */
    void showEmpty(String text);

    void showLoading();

    void showError(Throwable e);

    void showContent();

    void setRetryListener();

    Activity getActivity();
}
