/*
 * Declares accessors through which code holding only this interface reaches a point store screen's
 * layouts, text and image views, list, swipe-to-load container, my-point view and host activity.
 * It adds these to what StatusPageView already declares and defines no behaviour of its own.
 */
package com.alvetec.shoppingguide.page.point;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.base.BaseActivity;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.umeng.pro.StatusPageView;

public interface PointStoreView extends StatusPageView {

    LinearLayout getShareLayout();

    LinearLayout getSignLayout();

    BetterRecyclerView getRecyclerView();

    LinearLayout getTopBarLayout();

    LinearLayout getActionLayout();

    TextView getTipView();

    TextView getPointView();

    ImageView getIconView();

    TextView getTitleView();

    TextView getSubtitleView();

    BaseActivity getBaseActivity();

    SwipeToLoadLayout getSwipeLayout();

    View getMyPointView();

}
