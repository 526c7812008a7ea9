/*
 * Copies four views out of an inflated layout into the matching package-visible fields of a
 * SearchResultPddFragment, and clears them again. bind looks up each id as a required view and
 * casts it to that field's type. unbind nulls the same four fields, so the fragment holds no views
 * once its layout is gone.
 */
package com.alvetec.shoppingguide.page.search0724.searchpdd;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.alvetec.shoppingguide.page.search0724.util.SearchOrderFilterBarView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

public class SearchResultPddFragment$$ViewBinder<T extends SearchResultPddFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup pairs findRequiredView with castView. The quoted field text is the description
   * ButterKnife uses if the id is absent or has the wrong type.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = (LoadStatusView) finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = (View) finder.findRequiredView(source, R.id.search_order_by, "field 'orderByFilterView'");
    target.orderByFilterView = (SearchOrderFilterBarView) finder.castView(view, R.id.search_order_by, "field 'orderByFilterView'");
    view = (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerViewResult'");
    target.recyclerViewResult = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'recyclerViewResult'");
  }

  /**
   * Must mirror bind: any field that bind fills needs a matching null here.
   */
  @Override
  public void unbind(T target) {
    target.loadStatusView = null;
    target.orderByFilterView = null;
    target.swipeToLoadLayout = null;
    target.recyclerViewResult = null;
  }
}
