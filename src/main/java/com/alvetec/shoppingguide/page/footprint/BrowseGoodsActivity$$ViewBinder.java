/*
 * Wires the footprint screen's views into the bound fields of BrowseGoodsActivity and clears them
 * again. bind looks up each layout id in source, casts the view to the field's declared type and
 * stores it on target; unbind sets the same fourteen fields back to null. bind must run after the
 * activity's layout is inflated, since every lookup is required and fails when an id is absent.
 */
package com.alvetec.shoppingguide.page.footprint;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class BrowseGoodsActivity$$ViewBinder<T extends BrowseGoodsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; the string passed with each id only names
    // the field in failure messages.
    View view;
    // Required lookup: ButterKnife throws if layout_title is missing, so a missing view fails here
    // rather than later as a null field.
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
    target.layout_title = finder.castView(view, R.id.layout_title, "field 'layout_title'");
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.tv_foot_goods_title, "field 'tvFootGoodsTitle'");
    target.tvFootGoodsTitle = finder.castView(view, R.id.tv_foot_goods_title, "field 'tvFootGoodsTitle'");
    view = finder.findRequiredView(source, R.id.tv_fix_width, "field 'tvFixWidth'");
    target.tvFixWidth = finder.castView(view, R.id.tv_fix_width, "field 'tvFixWidth'");
    view = finder.findRequiredView(source, R.id.linear_foot_goods_clear, "field 'linearFootGoodsClear'");
    target.linearFootGoodsClear = finder.castView(view, R.id.linear_foot_goods_clear, "field 'linearFootGoodsClear'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The recycler lives under swipe_target, so the list field is tied to that id rather than one
    // named after the field.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerFootGoods'");
    target.recyclerFootGoods = finder.castView(view, R.id.swipe_target, "field 'recyclerFootGoods'");
    view = finder.findRequiredView(source, R.id.relative_empty_base, "field 'relativeEmptyBase'");
    target.relativeEmptyBase = finder.castView(view, R.id.relative_empty_base, "field 'relativeEmptyBase'");
    view = finder.findRequiredView(source, R.id.tv_empty_reminder, "field 'tvEmptyReminder'");
    target.tvEmptyReminder = finder.castView(view, R.id.tv_empty_reminder, "field 'tvEmptyReminder'");
    view = finder.findRequiredView(source, R.id.tv_empty_reminder_sub, "field 'tvEmptyReminderSub'");
    target.tvEmptyReminderSub = finder.castView(view, R.id.tv_empty_reminder_sub, "field 'tvEmptyReminderSub'");
    view = finder.findRequiredView(source, R.id.btn_empty_to_shopping, "field 'btnEmptyToShopping'");
    target.btnEmptyToShopping = finder.castView(view, R.id.btn_empty_to_shopping, "field 'btnEmptyToShopping'");
    view = finder.findRequiredView(source, R.id.linear_empty_recommend_top, "field 'linearEmptyRecommendTop'");
    target.linearEmptyRecommendTop = finder.castView(view, R.id.linear_empty_recommend_top, "field 'linearEmptyRecommendTop'");
    view = finder.findRequiredView(source, R.id.recycler_empty_recommend, "field 'recyclerEmptyRecommend'");
    target.recyclerEmptyRecommend = finder.castView(view, R.id.recycler_empty_recommend, "field 'recyclerEmptyRecommend'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the references to the view tree; afterwards the activity's status
    // callbacks see a null loadStatusView and do nothing.
    target.layout_title = null;
    target.linearLeftBack = null;
    target.tvFootGoodsTitle = null;
    target.tvFixWidth = null;
    target.linearFootGoodsClear = null;
    target.loadStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.recyclerFootGoods = null;
    target.relativeEmptyBase = null;
    target.tvEmptyReminder = null;
    target.tvEmptyReminderSub = null;
    target.btnEmptyToShopping = null;
    target.linearEmptyRecommendTop = null;
    target.recyclerEmptyRecommend = null;
  }
}
