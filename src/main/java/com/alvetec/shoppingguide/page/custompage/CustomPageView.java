/*
 * Contract through which the custom page presenter drives its screen: setting the title and
 * background, and reaching the host activity, list, disposables and launch intent, on top of
 * StatusPageView.
 */
package com.alvetec.shoppingguide.page.custompage;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.umeng.pro.StatusPageView;
import io.reactivex.disposables.CompositeDisposable;

/**
 * 自定义页面的视图接口
 */
public interface CustomPageView extends StatusPageView {

    void setTitle(String title);
    void setPageBackground(String color);
    Activity getActivity();
    RecyclerView getRecyclerView();
    CompositeDisposable getPageData();
    Intent getLaunchIntent();

}
