/*
 * Defines the contract through which the launcher presenter reaches the launch screen's views and
 * its host activity without depending on LauncherAdActivity itself.
 */
package com.alvetec.shoppingguide.page.launcher;

import android.app.Activity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_view.tablayout.CustomTabLayout;

public interface LauncherAdView {
    RelativeLayout getAdBase();
    LinearLayout getAdLayout();
    ImageView getGoodsImage();
    TextView getDisplaySecondText();
    LinearLayout getSkipLayout();
    ImageView getAppIconImage();
    TextView getAppNameText();
    RelativeLayout getGuideBase();
    LinearLayout getAppInfoBase();
    LinearLayout getGuideSkipLayout();
    HackyViewPager getGuideViewPager();
    CustomTabLayout getTabLayout();
    /**
     * Lets the presenter use the screen as an Android context, for example for navigation.
     */
    Activity getActivity();
}
