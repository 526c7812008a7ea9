/*
 * Lists what a tabbed home page exposes to the code that drives it: the host activity and
 * fragment, a load status widget, and the layouts, tab bar, grid, pager and floating-ad views that
 * make up the page, plus one method for delivering home messages. Every member except
 * setHomeMessages is a getter that returns a widget, so callers change the page by working on
 * those widgets directly.
 */
package com.alvetec.shoppingguide.page.index.home;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.alvetec.shoppingguide.widget.MyGridView;
import com.dtk.lib_base.entity.HomeMsgBean;
import com.dtk.lib_view.imageview.SuperDraweeView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.dtk.lib_view.tablayout.CustomTabLayout;

import java.util.List;

/**
 * Contract for the tabbed home content page. Unlike the other page interfaces it does not extend
 * StatusPageView.
 */
public interface IndexHomeContentView {

    /**
     * Named getHostActivity so it does not clash with the other page interfaces' activity getters.
     */
    Activity getHostActivity();

    LoadStatusView getLoadStatusView();

    Fragment getFragment();

    LinearLayout getSearchBaseLayout();

    RelativeLayout getCategoryRootLayout();

    LinearLayout getSignBaseLayout();

    LinearLayout getNotSignBaseLayout();

    TextView getRecommendText();

    RelativeLayout getFloatMsgLayout();

    LinearLayout getMsgBaseLayout();

    View getMsgPointView();

    LinearLayout getStrategyBaseLayout();

    LinearLayout getStrategyButtonLayout();

    View getTitleLayoutView();

    View getPopPickView();

    LinearLayout getCategoryPickLayout();

    LinearLayout getTabBaseLayout();

    LinearLayout getSubBaseLayout();

    CustomTabLayout getTabLayout();

    MyGridView getGridView();

    HackyViewPager getViewPager();

    LinearLayout getPopBaseLayout();

    LinearLayout getFloatCloseLayout();

    SuperDraweeView getFloatContentView();

    /**
     * The only method that passes data in rather than returning a view; whether an empty or null
     * list is accepted is left to the implementing page.
     */
    void setHomeMessages(List<HomeMsgBean> list);
}
