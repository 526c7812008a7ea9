/*
 * Contract through which the presenter reaches the index screen: the intent, tab pager, indicator
 * and ad views, load-status view and hosting activity. IndexActivity implements it by returning
 * its bound fields.
 */
package com.alvetec.shoppingguide.page.index.aindex;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.alvetec.shoppingguide.base.BaseIndexActivity;
import com.alvetec.shoppingguide.widget.NoScrollViewPager;
import com.alvetec.shoppingguide.widget.recycler.RecyclerIndicatorView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;

public interface IndexView {


    Intent getIntent2();

    // NoScrollViewPager
    NoScrollViewPager getViewPager();

    // 指示器
    LinearLayout getIndicatorBase();

    RecyclerIndicatorView getRecIndicator();

    // 活动广告
    LinearLayout getAdBase();

    ImageView getAdReminder();

    LinearLayout getAdClose();

    // 新的页面错误时显示
    LoadStatusView getLoadStatusView();

    BaseIndexActivity getActivity();
}
