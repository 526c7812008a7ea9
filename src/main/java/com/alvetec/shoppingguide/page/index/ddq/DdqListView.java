package com.alvetec.shoppingguide.page.index.ddq;

import android.app.Activity;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.RushBuyRoundBean;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;

/** View of one DDQ round's goods list. */
public interface DdqListView {

    Activity getHostActivity();

    /**
     * The round this list belongs to; there is one list per round.
     */
    RushBuyRoundBean getRoundBean();

    String getRoundShow();

    String getPageParam();

    String getStatKey();

    CoordinatorLayout getCoordinatorLayout();

    AppBarLayout getAppBarLayout();

    SwipeToLoadLayout getSwipeToLoadLayout();

    BetterRecyclerView getRecyclerView();

    LinearLayoutManager getLayoutManager();

    /**
     * The floating button and its parts; per IDdqListPresenter.setCurrentPosition it shows the
     * last visible position.
     */
    RelativeLayout getRelativeFloatBtn();

    LinearLayout getLinearFloatBtnNum();

    TextView getFloatNumCurrent();

    TextView getFloatNumTotal();

    LinearLayout getLinearFloatBtnToTop();

    void showEmpty(String errMsg);

    void showLoading();

    void showError(Throwable e);

    void showContent();

    void setRetryClickListener();
}
