/*
 * Getters for a page's Activity, a LinearLayout, a RelativeLayout, a HackyViewPager and a
 * CustomTabLayout; unlike the sibling settings interfaces, it declares no Intent or
 * CompositeDisposable accessor.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_view.tablayout.CustomTabLayout;

public interface TabSettingView {

    /**
     * 此界面對應的Activity
     */
    Activity getActivity();

    LinearLayout getLinearLayout();

    RelativeLayout getRelativeLayout();

    HackyViewPager getViewPager();

    CustomTabLayout getTabLayout();
}
