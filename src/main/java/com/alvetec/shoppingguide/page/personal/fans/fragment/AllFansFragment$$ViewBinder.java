/*
 * ButterKnife binder for AllFansFragment. It finds the load status view, the pull-to-refresh
 * layout, its RecyclerView target and the skeleton container by id, casts each to its field type
 * and stores it on the fragment. findRequiredView fails if any of them is missing from the
 * inflated layout. unbind nulls the same four fields so the fragment keeps no view references once
 * the view is released.
 */
package com.alvetec.shoppingguide.page.personal.fans.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class AllFansFragment$$ViewBinder<T extends AllFansFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
    target.load_status_view = finder.<LoadStatusView>castView(view, R.id.load_status_view, "field 'load_status_view'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.<SwipeToLoadLayout>castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.<RecyclerView>castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.skeleton_root, "field 'skeleton_root'");
    target.skeleton_root = finder.<RelativeLayout>castView(view, R.id.skeleton_root, "field 'skeleton_root'");
  }

  @Override
  public void unbind(T target) {
    target.load_status_view = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;
    target.skeleton_root = null;
  }
}
