/*
 * Connects the six view fields of ModuleCommodityTitleVH to views inside the holder's item view,
 * and later releases them. ButterKnife.bind in the holder's constructor finds this class by its
 * name and calls bind once; unbind sets each field back to null.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ModuleCommodityTitleVH$$ViewBinder<T extends ModuleCommodityTitleVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source and then cast to the field's declared type. findRequiredView
   * and castView throw, naming the quoted field, if a view is missing or is of another type, so
   * the layout must hold all six ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_tmall_tag, "field 'img_tmall_tag'");
    target.img_tmall_tag = finder.castView(view, R.id.img_tmall_tag, "field 'img_tmall_tag'");
    view = finder.findRequiredView(source, R.id.tv_top_goods_name, "field 'tv_top_goods_name'");
    target.tv_top_goods_name = finder.castView(view, R.id.tv_top_goods_name, "field 'tv_top_goods_name'");
    view = finder.findRequiredView(source, R.id.flow_layout_top_goods_tag, "field 'flow_layout_top_goods_tag'");
    target.flow_layout_top_goods_tag = finder.castView(view, R.id.flow_layout_top_goods_tag, "field 'flow_layout_top_goods_tag'");
    view = finder.findRequiredView(source, R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'");
    target.tv_top_sold_remind = finder.castView(view, R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'");
    view = finder.findRequiredView(source, R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'");
    target.tv_top_sales_volume = finder.castView(view, R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'");
    view = finder.findRequiredView(source, R.id.layout_top_sold_remind, "field 'layout_top_sold_remind'");
    target.layout_top_sold_remind = finder.castView(view, R.id.layout_top_sold_remind, "field 'layout_top_sold_remind'");
  }

  /**
   * After this, every view field of the holder is null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.img_tmall_tag = null;
    target.tv_top_goods_name = null;
    target.flow_layout_top_goods_tag = null;
    target.tv_top_sold_remind = null;
    target.tv_top_sales_volume = null;
    target.layout_top_sold_remind = null;
  }
}
