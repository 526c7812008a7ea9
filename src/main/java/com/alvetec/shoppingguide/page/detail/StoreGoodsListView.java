/*
 * Contract that StoreGoodsListActivity implements, so its presenter can reach the host activity,
 * launch intent, swipe layout, goods RecyclerView and floating counter views without depending on
 * the activity class.
 */
package com.alvetec.shoppingguide.page.detail;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.umeng.pro.BaseView;
import io.reactivex.disposables.CompositeDisposable;

public interface StoreGoodsListView
    extends BaseView
{
  /** 获取当前宿主的Activity */
  Activity getActivity ();

  RelativeLayout getFloatBtnLayout ();

  LinearLayout getFloatBtnNumLayout ();

  TextView getFloatBtnCurrentText ();

  TextView getFloatBtnTotalText ();

  /** 滚动到顶部按钮 */
  LinearLayout getFloatToTopLayout ();

  Intent getLaunchIntent ();

  SwipeToLoadLayout getSwipeLayout ();

  RecyclerView getRecyclerView ();

  /**
   * Returns the screen's CompositeDisposable, not a presenter object.
   */
  CompositeDisposable getPresenter ();
}
