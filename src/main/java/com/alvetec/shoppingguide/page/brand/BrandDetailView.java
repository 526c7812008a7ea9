/*
 * Gives a presenter the brand detail screen's host activity, title container, refresh layout and
 * list without tying it to the activity class; BrandDetailActivity implements it.
 */
package com.alvetec.shoppingguide.page.brand;

import android.widget.LinearLayout;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.umeng.pro.StatusPageView;

public interface BrandDetailView extends StatusPageView {

    BaseActivity getBaseActivity();

    LinearLayout getTitleBase();

    SwipeToLoadLayout getSwipeToLoadLayout();

    BetterRecyclerView getRecyclerView();
}
