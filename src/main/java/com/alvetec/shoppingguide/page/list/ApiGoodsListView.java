package com.alvetec.shoppingguide.page.list;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

import io.reactivex.disposables.CompositeDisposable;

/** View of a goods list served by home/api-list (APIGoodsListActivity, GoodsListPresenter). */
public interface ApiGoodsListView {

    Activity getActivity();

    /**
     * Hands the presenter a CompositeDisposable to hold the subscriptions tied to this page.
     */
    CompositeDisposable getPageView();

    RecyclerView getRecyclerView();

    Intent getPageIntent();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RelativeLayout getFloatBtnLayout();

    LinearLayout getFloatBtnNumLayout();

    TextView getFloatBtnNumCurrentView();

    TextView getFloatBtnNumTotalView();

    LinearLayout getFloatBtnToTopLayout();

    /**
     * Two error paths: showError takes a message text, showNetworkError the thrown error itself.
     */
    void showError(String msg);

    void showContent();

    void showNetworkError(Throwable throwable);

    void showLoading();

    void initRetryListener();
}
