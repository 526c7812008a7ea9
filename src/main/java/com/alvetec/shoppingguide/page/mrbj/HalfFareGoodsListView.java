/*
 * Lists what a presenter reads from one half-price goods tab: the host activity, its recycler view
 * and layout manager, the round it shows with that round's label and statistics path, and the
 * pull-to-refresh layout. It also exposes the floating counter and back-to-top views, beside the
 * status-page callbacks.
 */
package com.alvetec.shoppingguide.page.mrbj;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.model.RushBuyRoundBean;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.umeng.pro.StatusPageView;

public interface HalfFareGoodsListView extends StatusPageView {
    Activity getHostActivity();

    BetterRecyclerView getRecyclerView();

    RushBuyRoundBean getRound();

    String getRoundShow();

    String getStatPath();

    // 下拉刷新
    SwipeToLoadLayout getSwipeLayout();

    LinearLayoutManager getLayoutManager();

    // 悬浮按钮布局
    RelativeLayout getFloatBtnView();

    // 数字布局
    LinearLayout getFloatNumLayoutView();

    // 当前序号
    TextView getFloatNumCurrentView();
    // 总数
    TextView getFloatNumTotalView();

    // 返回顶部
    LinearLayout getFloatToTopView();
}
