/*
 * Lets a presenter read one brand pick list page's settings (id, name, two string parameters, stat
 * key and header URL) and reach its host activity, header image, lists and refresh layout;
 * BrandPickListFragment implements it.
 */
package com.alvetec.shoppingguide.page.brand;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.widget.recycler.BetterRecyclerView;
import com.umeng.pro.StatusPageView;

public interface BrandPickListView extends StatusPageView {

    Activity getActivity2();

    BetterRecyclerView getRecyclerList();
    int getPageId();
    String getPageName();
    String getStrParam1();
    String getStrParam2();
    String getFromStat();

    ImageView getBrandImage();
    RecyclerView getRecycler();
    SwipeToLoadLayout getSwipeToLoadLayout();

    String getPageUrl();
}
