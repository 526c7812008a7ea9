/*
 * Contract the similar-goods presenter drives: on top of StatusPageView it provides the host
 * activity, launch intent, a CompositeDisposable, the swipe layout and goods recycler, and the
 * floating button's container, counter texts and back-to-top control.
 */
package com.alvetec.shoppingguide.page.footprint;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.pro.StatusPageView;
import io.reactivex.disposables.CompositeDisposable;

public interface SameGoodsView extends StatusPageView{

    Activity getHostActivity();

    Intent getLaunchIntent();

    CompositeDisposable getDataModel();

    SwipeToLoadLayout getSwipeToLoadLayout();

    RecyclerView getRecyclerGoodsList();

    RelativeLayout getRelativeFloatBtn();

    LinearLayout getLinearFloatBtnNum();

    TextView getTvFloatBtnNumCurrent();

    TextView getTvFloatBtnNumTotal();

    LinearLayout getLinearFloatBtnToTop();
}
