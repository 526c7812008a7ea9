package com.alvetec.shoppingguide.page.point;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;

/**
 * View of the points store (PointStoreActivity): the balance, the withdraw and sign-in entries,
 * the goods list and its load states.
 */
public interface PointStorePageView {

    void goBack();

    BaseActivity getActivity();

    /**
     * Shown in place of the balance when the user has no points.
     */
    LinearLayout getNoPointLayout();

    SwipeToLoadLayout getSwipeToLoadLayout();

    BetterRecyclerView getSwipeTarget();

    TextView getPointNoText();

    LinearLayout getWithdrawLayout();

    LinearLayout getSignLayout();

    /**
     * Unlike the other views, the empty state here takes its message from the caller.
     */
    void showEmpty(String msg);

    void showContent();

    void showError(Throwable e);

    void showLoading();

    /**
     * Wires the retry action of the error state.
     */
    void setRetryListener();
}
