/*
 * Describes the screen side of the custom album page, implemented by CustomAlbumActivity: its list
 * and toggle views, title and background setters, hosting activity, launch intent and a
 * disposables container.
 */
package com.alvetec.shoppingguide.page.custom;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ToggleButton;

import com.umeng.pro.BaseView;
import io.reactivex.disposables.CompositeDisposable;

public interface CustomAlbumView extends BaseView {
    RecyclerView getRecyclerView();
    ToggleButton getSwitchToggle();
    void setRecyclerBgColor(String colorStr);
    void setTitle(String title);
    Activity getActivity();
    CompositeDisposable getPageData();
    Intent getLaunchIntent();
}
