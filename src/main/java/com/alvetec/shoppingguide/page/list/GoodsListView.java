package com.alvetec.shoppingguide.page.list;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.widget.GoodsListOrderByView;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/** View of a gathered goods list (GatherGoodsListActivity) driven by GoodsListPresenterImpl. */
public interface GoodsListView {

    Activity getHostActivity();

    SwipeToLoadLayout getSwipeLayout();

    RecyclerView getRecyclerView();

    GoodsListOrderByView getOrderByView();

    RelativeLayout getFloatBtnView();

    LinearLayout getFloatNumLayoutView();

    TextView getFloatNumCurrentView();

    TextView getFloatNumTotalView();

    /**
     * The floating button is handed over in parts: container, counter layout, its two counters and
     * the back-to-top layout.
     */
    LinearLayout getFloatToTopView();

    /** Shows the loading skeleton of a first load. */
    void showMessage(String msg);

    /** Loading is over: the list is shown. */
    void showLoading();

    /**
     * Receives the failure itself. GatherGoodsListActivity shows the load-status error view
     * without reading it.
     */
    void showError(Throwable e);
}
