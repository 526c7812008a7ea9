package com.alvetec.shoppingguide.page.list;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.util.recycler.SpaceItemDecoration;
import com.alvetec.shoppingguide.widget.GoodsListOrderByView;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.reactivex.disposables.CompositeDisposable;

/** View of the forecast goods list (ForecastGoodsListActivity, ForecastGoodsListPresenter). */
public interface ForecastGoodsListView {

    Activity getActivity();

    /**
     * Returns the page's CompositeDisposable, not a view, despite the name.
     */
    CompositeDisposable getPageView();

    RecyclerView getRecyclerView();

    GridLayoutManager getLayoutManager();

    SpaceItemDecoration getItemDecoration();

    SpaceItemDecoration getHeaderDecoration();

    GoodsListOrderByView getOrderByView();

    Intent getPageIntent();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrentView();

    TextView getFloatBtnNumTotalView();

    LinearLayout getFloatBtnToTopLayout();

    /**
     * showError takes text to display, while showNetworkError takes the failure itself.
     */
    void showError(String msg);

    void showContent();

    void showNetworkError(Throwable throwable);

    void showLoading();

    void initRetryListener();
}
