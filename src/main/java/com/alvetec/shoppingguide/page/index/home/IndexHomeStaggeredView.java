/*
 * Describes a home page whose recycler view uses a staggered grid layout manager inside a
 * swipe-to-load layout, exposing header and footer views, message, sign-in, category and
 * floating-message layouts, and a popup close view, on top of StatusPageView.
 */
package com.alvetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.pro.StatusPageView;

public interface IndexHomeStaggeredView extends StatusPageView {

    Activity getActivity5();

    SwipeToLoadLayout getSwipeLayout();

    StaggeredGridLayoutManager getStaggeredLayoutManager();

    RecyclerView getRecyclerView();

    View getFooterView();

    View getHeaderView();

    LinearLayout getSearchBaseLayout();

    LinearLayout getMsgBaseLayout();

    RelativeLayout getCategoryRootLayout();

    RelativeLayout getSignBaseLayout();

    LinearLayout getNotSignBaseLayout();

    TextView getMsgCountText();

    View getMsgPointView();

    RelativeLayout getFloatMsgLayout();

    View getSignPicView();

    View getNotSignView();

    TextView getNotSignRemindText();

    TextView getRemindText();

    TextView getRecommendText();

    LinearLayout getStrategyBaseLayout();

    View getPopCloseView();

    /**
     * The one member that returns state instead of a view; it sits alongside both the sign and the
     * not-sign layout getters.
     */
    boolean isSignedIn();
}
