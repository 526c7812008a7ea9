/*
 * Connects each view field of PointStoreActivity to the matching view in its layout through
 * ButterKnife's Finder, and clears those fields again. bind looks up each id in source and casts
 * the view to the field's declared type. unbind sets the same ten fields back to null, which is
 * why the activity checks loadStatusView for null before using it.
 */
package com.alvetec.shoppingguide.page.point;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jush.shj.R;

/**
 * T is limited to PointStoreActivity and its subclasses, so the package-private fields can be
 * assigned directly; this class must therefore stay in the same package.
 */
public class PointStoreActivity$$ViewBinder<T extends PointStoreActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each result is assigned to its field straight
    // away.
    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field in that error; castView throws when the found view is not the field's type, for
    // example if layout_title_setting were not a LinearLayout.
    view = finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_setting'");
    target.layout_title_setting = finder.castView(view, R.id.layout_title_setting, "field 'layout_title_setting'");
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
    target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.linear_point_no_base, "field 'linear_point_no_base'");
    target.linear_point_no_base = finder.castView(view, R.id.linear_point_no_base, "field 'linear_point_no_base'");
    view = finder.findRequiredView(source, R.id.tv_point_store_no, "field 'tv_point_store_no'");
    target.tv_point_store_no = finder.castView(view, R.id.tv_point_store_no, "field 'tv_point_store_no'");
    view = finder.findRequiredView(source, R.id.linear_point_store_to_withdraw, "field 'linear_point_store_to_withdraw'");
    target.linear_point_store_to_withdraw = finder.castView(view, R.id.linear_point_store_to_withdraw, "field 'linear_point_store_to_withdraw'");
    view = finder.findRequiredView(source, R.id.linear_point_store_to_sign, "field 'linear_point_store_to_sign'");
    target.linear_point_store_to_sign = finder.castView(view, R.id.linear_point_store_to_sign, "field 'linear_point_store_to_sign'");
    // The swipe layout and its swipe_target child are bound separately, so both ids must exist in
    // the same inflated layout.
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
    target.swipe_target = finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
  }

  @Override
  public void unbind(T target) {
    // unbind must null every field that bind sets, otherwise the activity keeps a reference to the
    // released view tree.
    target.layout_title_setting = null;
    target.linear_left_back = null;
    target.tv_top_title = null;
    target.loadStatusView = null;
    target.linear_point_no_base = null;
    target.tv_point_store_no = null;
    target.linear_point_store_to_withdraw = null;
    target.linear_point_store_to_sign = null;
    target.mSwipeToLoadLayout = null;
    target.swipe_target = null;
  }
}
