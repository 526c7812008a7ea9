/*
 * Exposes a brand tab screen's title text, image, host activity, tab layout and view pager,
 * together with the status page methods inherited from StatusPageView.
 */
package com.alvetec.shoppingguide.page.brand;

import android.widget.ImageView;
import android.widget.TextView;

import com.alvetec.shoppingguide.base.BaseFgActivity;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.dtk.lib_view.tablayout.CustomTabLayout;
import com.umeng.pro.StatusPageView;

public interface BrandTabView extends StatusPageView {

    TextView getTitleView();

    ImageView getImageView();

    BaseFgActivity getActivity();

    CustomTabLayout getTabLayout();

    HackyViewPager getViewPager();
}
