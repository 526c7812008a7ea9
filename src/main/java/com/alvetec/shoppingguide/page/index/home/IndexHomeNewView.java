/*
 * Describes a home list page built on a swipe-to-load layout around a grid-managed recycler view,
 * with empty and loading views, header layouts, an ordering bar, and title, subtitle and keyword
 * strings, on top of the StatusPageView contract.
 */
package com.alvetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.widget.GoodsListOrderByView;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.umeng.pro.StatusPageView;

public interface IndexHomeNewView extends StatusPageView {

    Activity getActivity4();

    SwipeToLoadLayout getSwipeLayout();

    GridLayoutManager getLayoutManager();

    BetterRecyclerView getRecyclerView();

    View getEmptyView();

    View getLoadingView();

    LinearLayout getSearchBaseLayout();

    RelativeLayout getSignBaseLayout();

    LinearLayout getStrategyBaseLayout();

    TextView getRemindText();

    TextView getRecommendText();

    LinearLayout getMsgBaseLayout();

    /**
     * 标题,副标题,key
     */
    String getTitle();

    /**
     * Like getTitle and getKeyword, returns a plain string from the implementer rather than a
     * view.
     */
    String getSubtitle();

    String getKeyword();

    GoodsListOrderByView getOrderByView();

}
