/*
 * Binds the settlement screen's four views from the layout onto the activity's fields, and clears
 * them again. bind looks up each id as a required view and casts it to the field's type. unbind
 * sets the same four fields back to null so the activity stops holding the views.
 */
package com.alvetec.shoppingguide.page.proxy;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class EarningsSettleActivity$$ViewBinder<T extends EarningsSettleActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    // The list field is bound under the swipe_target id, not an id named after the field, so the
    // layout's RecyclerView must carry that id.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerEarningSettleList'");
    target.recyclerEarningSettleList = finder.castView(view, R.id.swipe_target, "field 'recyclerEarningSettleList'");
  }

  @Override
  public void unbind(T target) {
    target.topBar = null;
    target.loadStatusView = null;
    target.swipeToLoadLayout = null;
    target.recyclerEarningSettleList = null;
  }
}
