/*
 * Declares what the half-price page presenter can ask of its host activity: the tab strip, the
 * pager, the activity as a base activity, its launch intent and the layout behind the tabs, on top
 * of the shared status-page callbacks.
 */
package com.alvetec.shoppingguide.page.mrbj;

import android.content.Intent;
import android.widget.RelativeLayout;

import com.alvetec.shoppingguide.base.BaseFgActivity;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_view.tablayout.CustomTabLayout;
import com.umeng.pro.StatusPageView;

public interface HalfFareActivityView extends StatusPageView {

    CustomTabLayout getTabLayout();

    HackyViewPager getViewPager();

    BaseFgActivity getBaseActivity();

    Intent getLaunchIntent();

    RelativeLayout getTabBackLayout();

}
