/*
 * Connects the five view fields of ModuleDetailRightVH to views inside the holder's item view: the
 * current rebate row and text, and the higher rebate row, text and action row. ButterKnife.bind in
 * the holder's constructor finds this class by its name and calls bind; unbind clears the same
 * five fields.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ModuleDetailRightVH$$ViewBinder<T extends ModuleDetailRightVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required, so a layout that lacks one of these ids, or holds a view of another
   * type, makes bind throw with the quoted field name in the message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_base, "field 'linear_goods_detail_proxy_rebate_base'");
    target.linear_goods_detail_proxy_rebate_base = finder.castView(view, R.id.linear_goods_detail_proxy_rebate_base, "field 'linear_goods_detail_proxy_rebate_base'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_proxy_rebate_now, "field 'tv_goods_detail_proxy_rebate_now'");
    target.tv_goods_detail_proxy_rebate_now = finder.castView(view, R.id.tv_goods_detail_proxy_rebate_now, "field 'tv_goods_detail_proxy_rebate_now'");
    view = finder.findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_high_base, "field 'linear_goods_detail_proxy_rebate_high_base'");
    target.linear_goods_detail_proxy_rebate_high_base = finder.castView(view, R.id.linear_goods_detail_proxy_rebate_high_base, "field 'linear_goods_detail_proxy_rebate_high_base'");
    view = finder.findRequiredView(source, R.id.tv_goods_detail_proxy_rebate_high, "field 'tv_goods_detail_proxy_rebate_high'");
    target.tv_goods_detail_proxy_rebate_high = finder.castView(view, R.id.tv_goods_detail_proxy_rebate_high, "field 'tv_goods_detail_proxy_rebate_high'");
    view = finder.findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_go_high, "field 'linear_goods_detail_proxy_rebate_go_high'");
    target.linear_goods_detail_proxy_rebate_go_high = finder.castView(view, R.id.linear_goods_detail_proxy_rebate_go_high, "field 'linear_goods_detail_proxy_rebate_go_high'");
  }

  /**
   * Drops the holder's references to its views; bind has to run again before bindData can use
   * them.
   */
  @Override public void unbind(T target) {
    target.linear_goods_detail_proxy_rebate_base = null;
    target.tv_goods_detail_proxy_rebate_now = null;
    target.linear_goods_detail_proxy_rebate_high_base = null;
    target.tv_goods_detail_proxy_rebate_high = null;
    target.linear_goods_detail_proxy_rebate_go_high = null;
  }
}
