/*
 * Looks up MyOrderListFragment's status view, refresh layout and list by id in the given source
 * and stores each one, cast, into its @Bind field; unbind sets all three back to null.
 */
package com.alvetec.shoppingguide.page.point;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class MyOrderListFragment$$ViewBinder<T extends MyOrderListFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The list is bound from the swipe_target id rather than an id of its own name, and a missing
    // id makes binding fail with an error naming this field.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerOrderList'");
    target.recyclerOrderList = finder.castView(view, R.id.swipe_target, "field 'recyclerOrderList'");
  }

  @Override
  public void unbind(T target) {
    target.loadStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.recyclerOrderList = null;
  }
}
