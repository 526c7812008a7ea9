/*
 * Contract the footprint presenter works through: besides the StatusPageView status calls, it
 * exposes the host activity, its launch intent, a CompositeDisposable, the swipe layout, both
 * recyclers with the main list's layout manager, and the clear, fixed-width and empty-state
 * widgets.
 */
package com.alvetec.shoppingguide.page.footprint;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.pro.StatusPageView;
import io.reactivex.disposables.CompositeDisposable;

public interface BrowseGoodsView extends StatusPageView {
    RecyclerView getRecyclerFootGoods();

    CompositeDisposable getDataModel();

    Intent getLaunchIntent();

    Activity getHostActivity();

    SwipeToLoadLayout getSwipeToLoadLayout();

    LinearLayout getLinearFootGoodsClear();

    TextView getTvFixWidth();

    RelativeLayout getRelativeEmptyBase();

    TextView getBtnEmptyToShopping();

    RecyclerView getRecyclerEmptyRecommend();

    LinearLayoutManager getLinearLayoutManager();

}
