package com.alvetec.shoppingguide.page.index.nine;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.nine.bean.NineNewTabBean;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;

/**
 * View of one 9.9 list tab: its goods list, its tab, and the floating buttons of the host page.
 */
public interface NineNewListView {

    Activity getHostActivity();

    BetterRecyclerView getGoodsRecycler();

    /**
     * The tab this list belongs to.
     */
    NineNewTabBean getTabBean();

    String getPageStatKey();

    /**
     * The floating buttons belong to the host page, so every tab's list drives the same buttons.
     */
    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatNumLayout();

    TextView getFloatCurrentNum();

    TextView getFloatTotalNum();

    LinearLayout getFloatToTopLayout();

    void showLoading(String msg);

    void showContent();

    void showError(Throwable error);

    void showEmpty();

    void initRetryListener();
}
