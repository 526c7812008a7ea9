/*
 * Copies views from an inflated layout into the twelve view fields of a ForecastGoodsListActivity,
 * and clears them again. For each id, bind asks the ButterKnife finder for the view in source,
 * which fails with an error naming the field if the view is missing. It then casts the view to the
 * field's type, so the layout must hold all twelve ids with matching view classes. unbind nulls
 * the same twelve fields.
 */
package com.alvetec.shoppingguide.page.list;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ForecastGoodsListActivity$$ViewBinder<T extends com.alvetec.shoppingguide.page.list.ForecastGoodsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
    target.tvGoodsListTitle = finder.castView(view, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
    // Both the image_left_back and linear_left_back views are bound. The activity attaches its
    // back-click listener only to linearRightBack, the field filled from linear_left_back.
    view = finder.findRequiredView(source, R.id.image_left_back, "field 'imageLeftBack'");
    target.imageLeftBack = finder.castView(view, R.id.image_left_back, "field 'imageLeftBack'");
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearRightBack'");
    target.linearRightBack = finder.castView(view, R.id.linear_left_back, "field 'linearRightBack'");
    // The cast here needs the order_view_goods_list view to be a GoodsListOrderByView, the
    // declared type of orderByView.
    view = finder.findRequiredView(source, R.id.order_view_goods_list, "field 'orderByView'");
    target.orderByView = finder.castView(view, R.id.order_view_goods_list, "field 'orderByView'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
    target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
    view = finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'");
    target.relativeFloatBtn = finder.castView(view, R.id.relative_float_btn, "field 'relativeFloatBtn'");
    view = finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
    target.linearFloatBtnNum = finder.castView(view, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
    view = finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
    target.tvFloatBtnNumCurrent = finder.castView(view, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
    view = finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
    target.tvFloatBtnNumTotal = finder.castView(view, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
    view = finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
    target.linearFloatBtnToTop = finder.castView(view, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
  }

  /**
   * Once these fields are cleared, the activity's getters hand out null, and only its load-status
   * methods check for that.
   */
  @Override public void unbind(T target) {
    target.tvGoodsListTitle = null;
    target.imageLeftBack = null;
    target.linearRightBack = null;
    target.orderByView = null;
    target.loadStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.recyclerGoodsList = null;
    target.relativeFloatBtn = null;
    target.linearFloatBtnNum = null;
    target.tvFloatBtnNumCurrent = null;
    target.tvFloatBtnNumTotal = null;
    target.linearFloatBtnToTop = null;
  }
}
