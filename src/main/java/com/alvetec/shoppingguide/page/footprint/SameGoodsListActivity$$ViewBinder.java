/*
 * Connects the similar-goods screen's views to the bound fields of SameGoodsListActivity and
 * releases them. bind resolves each required id in source, casts it to the field's type and
 * assigns it on target; unbind nulls the same ten fields, after which the activity's status
 * callbacks skip their work.
 */
package com.alvetec.shoppingguide.page.footprint;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class SameGoodsListActivity$$ViewBinder<T extends SameGoodsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
    target.tvGoodsListTitle = finder.castView(view, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
    // The back control is found under linear_left_back and stored in linearRightBack; the id, not
    // the field name, decides which view is bound.
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearRightBack'");
    target.linearRightBack = finder.castView(view, R.id.linear_left_back, "field 'linearRightBack'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // swipe_target holds the goods recycler, matching the swipe layout bound just before it.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
    target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
    // The five floating-button views are bound for the presenter, which reaches them through
    // SameGoodsView getters; the activity itself does not use them.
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

  @Override
  public void unbind(T target) {
    // Order mirrors bind; every field set there is cleared.
    target.tvGoodsListTitle = null;
    target.linearRightBack = null;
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
