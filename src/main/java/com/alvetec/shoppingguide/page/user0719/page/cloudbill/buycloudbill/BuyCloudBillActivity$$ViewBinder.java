/*
 * Connects the five view fields of BuyCloudBillActivity to their layout views. bind looks up each
 * view by resource id through the Finder, which fails if the view is absent, and casts it into the
 * matching field. unbind sets the same five fields back to null.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.buycloudbill;

import android.view.View;

import com.jush.shj.R;

// Generated code from Butter Knife. Do not modify!
public class BuyCloudBillActivity$$ViewBinder<T extends com.alvetec.shoppingguide.page.user0719.page.cloudbill.buycloudbill.BuyCloudBillActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'");
    target.top_bar = finder.castView(view, R.id.top_bar, "field 'top_bar'");
    view = finder.findRequiredView(source, R.id.buy_record_layout, "field 'buy_record_layout'");
    target.buy_record_layout = finder.castView(view, R.id.buy_record_layout, "field 'buy_record_layout'");
    // The id here is R.id.recycleView while the field is recyclerView, and the description names
    // the field, so an error about a missing view points at recyclerView.
    view = finder.findRequiredView(source, R.id.recycleView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycleView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
    target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");
    view = finder.findRequiredView(source, R.id.days_text, "field 'days_text'");
    target.days_text = finder.castView(view, R.id.days_text, "field 'days_text'");
  }

  @Override public void unbind(T target) {
    target.top_bar = null;
    target.buy_record_layout = null;
    target.recyclerView = null;
    target.load_status_view = null;
    target.days_text = null;
  }
}
