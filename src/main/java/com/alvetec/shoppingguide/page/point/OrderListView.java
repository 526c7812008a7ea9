package com.alvetec.shoppingguide.page.point;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;

import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_base.entity.OrderTabBean;

/**
 * View of one order state tab of "my orders" (MyOrderListFragment): its list, tab and load states.
 */
public interface OrderListView {

    void showLoading(String msg);

    void showContent();

    void showError(Throwable e);

    void showEmpty();

    void initRetryListener();

    /**
     * The method name is kept as it stands.
     */
    Activity getActivity2();

    BetterRecyclerView getRecyclerView();

    /**
     * The tab handed to MyOrderListFragment.newInstance.
     */
    OrderTabBean getOrderTab();

    String getTabName();

    /**
     * "my_order" when the page is built by MyOrderPresenterImpl.
     */
    String getPageFrom();

    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();
}
