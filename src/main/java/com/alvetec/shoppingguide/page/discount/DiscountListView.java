package com.alvetec.shoppingguide.page.discount;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/** View of one discount category's goods list. */
public interface DiscountListView {

    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    /**
     * The category id sent as "cid" with each page request. Null is sent as "0", the same id as
     * the "全部" tab.
     */
    String getStrParam();

    int getPageId();

    String getPageName();

    String getStatKey();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    /**
     * This may be null; the presenter then leaves it alone.
     */
    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatNumLayout();

    /**
     * The counter text views may be null; the presenter then skips the whole counter update.
     */
    TextView getCurrentNumText();

    TextView getTotalNumText();

    LinearLayout getToTopLayout();

    void showLoading(String message);

    void hideLoading();

    void showError(Throwable e);

    void showEmpty();

    void setRetryListener();
}
