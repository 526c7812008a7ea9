/*
 * Connects the eleven view fields of ModuleStoreInfoVH to views inside the holder's item view, and
 * releases them again. The fields cover the shop logo, name and type icon, the row leading to the
 * shop's product list, and three score rows, each with a text and a level icon. ButterKnife.bind
 * in the holder's constructor finds this class by its name and calls bind once; unbind sets all
 * eleven fields to null.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ModuleStoreInfoVH$$ViewBinder<T extends ModuleStoreInfoVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Finds each id in source and then casts the view to the field's declared type. Both calls
   * throw, naming the quoted field, if an id is missing or the view is of another type, so the
   * layout must contain all eleven ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The logo view must be a UImageView, because the holder calls setAllRadius on it.
    view = finder.findRequiredView(source, R.id.iv_goods_detail_store_icon, "field 'iv_goods_detail_store_icon'");
    target.iv_goods_detail_store_icon = finder.castView(view, R.id.iv_goods_detail_store_icon, "field 'iv_goods_detail_store_icon'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_store_name, "field 'tv_goods_detail_store_name'");
    target.tv_goods_detail_store_name = finder.castView(view, R.id.tv_goods_detail_store_name, "field 'tv_goods_detail_store_name'");
    view = finder.findRequiredView(source, R.id.iv_goods_detail_store_type_icon, "field 'iv_goods_detail_store_type_icon'");
    target.iv_goods_detail_store_type_icon = finder.castView(view, R.id.iv_goods_detail_store_type_icon, "field 'iv_goods_detail_store_type_icon'");
    // The row leading to the shop's product list is bound even though the holder only ever hides
    // it.
    view = finder.findRequiredView(source, R.id.linear_goods_detail_to_store_goods_list, "field 'linear_goods_detail_to_store_goods_list'");
    target.linear_goods_detail_to_store_goods_list = finder.castView(view, R.id.linear_goods_detail_to_store_goods_list, "field 'linear_goods_detail_to_store_goods_list'");
    // The score block: its base row, followed by a text and icon pair for each of the describe,
    // service and logistics scores.
    view = finder.findRequiredView(source, R.id.linear_goods_detail_store_kps_base, "field 'linear_goods_detail_store_kps_base'");
    target.linear_goods_detail_store_kps_base = finder.castView(view, R.id.linear_goods_detail_store_kps_base, "field 'linear_goods_detail_store_kps_base'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_describe, "field 'tv_goods_detail_store_kps_describe'");
    target.tv_goods_detail_store_kps_describe = finder.castView(view, R.id.tv_goods_detail_store_kps_describe, "field 'tv_goods_detail_store_kps_describe'");
    view = finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_describe_icon, "field 'iv_goods_detail_store_kps_describe_icon'");
    target.iv_goods_detail_store_kps_describe_icon = finder.castView(view, R.id.iv_goods_detail_store_kps_describe_icon, "field 'iv_goods_detail_store_kps_describe_icon'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_service, "field 'tv_goods_detail_store_kps_service'");
    target.tv_goods_detail_store_kps_service = finder.castView(view, R.id.tv_goods_detail_store_kps_service, "field 'tv_goods_detail_store_kps_service'");
    view = finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_service_icon, "field 'iv_goods_detail_store_kps_service_icon'");
    target.iv_goods_detail_store_kps_service_icon = finder.castView(view, R.id.iv_goods_detail_store_kps_service_icon, "field 'iv_goods_detail_store_kps_service_icon'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_store_kps_logistics, "field 'tv_goods_detail_store_kps_logistics'");
    target.tv_goods_detail_store_kps_logistics = finder.castView(view, R.id.tv_goods_detail_store_kps_logistics, "field 'tv_goods_detail_store_kps_logistics'");
    view = finder.findRequiredView(source, R.id.iv_goods_detail_store_kps_logistics_icon, "field 'iv_goods_detail_store_kps_logistics_icon'");
    target.iv_goods_detail_store_kps_logistics_icon = finder.castView(view, R.id.iv_goods_detail_store_kps_logistics_icon, "field 'iv_goods_detail_store_kps_logistics_icon'");
  }

  /**
   * Afterwards every field is null, so bindData would throw a NullPointerException until bind runs
   * again.
   */
  @Override public void unbind(T target) {
    target.iv_goods_detail_store_icon = null;
    target.tv_goods_detail_store_name = null;
    target.iv_goods_detail_store_type_icon = null;
    target.linear_goods_detail_to_store_goods_list = null;
    target.linear_goods_detail_store_kps_base = null;
    target.tv_goods_detail_store_kps_describe = null;
    target.iv_goods_detail_store_kps_describe_icon = null;
    target.tv_goods_detail_store_kps_service = null;
    target.iv_goods_detail_store_kps_service_icon = null;
    target.tv_goods_detail_store_kps_logistics = null;
    target.iv_goods_detail_store_kps_logistics_icon = null;
  }
}
