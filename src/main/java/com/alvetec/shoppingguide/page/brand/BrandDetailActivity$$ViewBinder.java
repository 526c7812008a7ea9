/*
 * Connects the brand detail layout's views to the activity's fields and disconnects them again.
 * bind finds each view by id in the given source and casts it to the field's type, and unbind sets
 * the same nine fields to null, so the list in both methods has to match the activity's @Bind
 * fields. The fields are written directly, so they cannot be private.
 */
package com.alvetec.shoppingguide.page.brand;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class BrandDetailActivity$$ViewBinder<T extends BrandDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup goes through findRequiredView, which fails with the quoted field description when
   * the id is absent from the inflated layout. Binding therefore stops at the first missing view
   * instead of leaving a null field behind.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
    target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
    view = finder.findRequiredView(source, R.id.linear_brand_change_title_base, "field 'linear_brand_change_title_base'");
    target.linear_brand_change_title_base = finder.castView(view, R.id.linear_brand_change_title_base, "field 'linear_brand_change_title_base'");
    view = finder.findRequiredView(source, R.id.linear_left_back1, "field 'linear_left_back1'");
    target.linear_left_back1 = finder.castView(view, R.id.linear_left_back1, "field 'linear_left_back1'");
    view = finder.findRequiredView(source, R.id.tv_top_title1, "field 'tv_top_title1'");
    target.tv_top_title1 = finder.castView(view, R.id.tv_top_title1, "field 'tv_top_title1'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipe_target'");
    target.swipe_target = finder.castView(view, R.id.swipe_target, "field 'swipe_target'");
    view = finder.findRequiredView(source, R.id.relative_brand_detail_title_base, "field 'relative_brand_detail_title_base'");
    target.relative_brand_detail_title_base = finder.castView(view, R.id.relative_brand_detail_title_base, "field 'relative_brand_detail_title_base'");
  }

  /**
   * Clears every bound field so the activity no longer refers to the views after unbinding. Any
   * field read after this returns null, which is why the activity's status methods check
   * loadStatusView first.
   */
  @Override public void unbind(T target) {
    target.linear_left_back = null;
    target.tv_top_title = null;
    target.linear_brand_change_title_base = null;
    target.linear_left_back1 = null;
    target.tv_top_title1 = null;
    target.loadStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.swipe_target = null;
    target.relative_brand_detail_title_base = null;
  }
}
