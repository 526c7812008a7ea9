/*
 * ButterKnife binder that fills the package-private view fields of GoodsDetailJdGoodsInfo from a
 * row's source view. The holder's constructor calls ButterKnife.bind, which reaches bind. bind
 * looks up eighteen views by resource id and stores each one on the target, cast to its field's
 * type. unbind sets the same eighteen fields back to null. Both methods must stay in step with the
 * holder's @Bind fields: a field added there needs a lookup here and a matching null assignment in
 * unbind.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.jdadapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class GoodsDetailJdGoodsInfo$$ViewBinder<T extends GoodsDetailJdGoodsInfo> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls first finds a view that must exist, then casts it to the field's declared
   * type. The quoted field name only appears in the error raised when the view is missing or has
   * the wrong type. So a layout lacking any of these ids fails here, at bind time, rather than
   * later with a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; its value only matters between a find and the cast
    // that follows it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_top_goods_price, "field 'tv_top_goods_price'");
    target.tv_top_goods_price = finder.castView(view, R.id.tv_top_goods_price, "field 'tv_top_goods_price'");
    view = finder.findRequiredView(source, R.id.tv_top_goods_original_price, "field 'tv_top_goods_original_price'");
    target.tv_top_goods_original_price = finder.castView(view, R.id.tv_top_goods_original_price, "field 'tv_top_goods_original_price'");
    view = finder.findRequiredView(source, R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'");
    target.tv_top_sold_remind = finder.castView(view, R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'");
    view = finder.findRequiredView(source, R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'");
    target.tv_top_sales_volume = finder.castView(view, R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'");
    // The three rebate containers are cast to the field type, LinearLayout, so the layout must
    // declare that type for these ids or the cast fails.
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
    view = finder.findRequiredView(source, R.id.img_tmall_tag, "field 'img_tmall_tag'");
    target.img_tmall_tag = finder.castView(view, R.id.img_tmall_tag, "field 'img_tmall_tag'");
    view = finder.findRequiredView(source, R.id.img_tmall_tag_ziying, "field 'img_tmall_tag_ziying'");
    target.img_tmall_tag_ziying = finder.castView(view, R.id.img_tmall_tag_ziying, "field 'img_tmall_tag_ziying'");
    view = finder.findRequiredView(source, R.id.tv_top_goods_name, "field 'tv_top_goods_name'");
    target.tv_top_goods_name = finder.castView(view, R.id.tv_top_goods_name, "field 'tv_top_goods_name'");
    view = finder.findRequiredView(source, R.id.relative_goods_detail_special_text_base, "field 'relative_goods_detail_special_text_base'");
    target.relative_goods_detail_special_text_base = finder.castView(view, R.id.relative_goods_detail_special_text_base, "field 'relative_goods_detail_special_text_base'");
    // This id must name a TagFlowLayout, since the holder sets a TagAdapter on it.
    view = finder.findRequiredView(source, R.id.flow_layout_goods_detail_special_text, "field 'flow_layout_goods_detail_special_text'");
    target.flow_layout_goods_detail_special_text = finder.castView(view, R.id.flow_layout_goods_detail_special_text, "field 'flow_layout_goods_detail_special_text'");
    view = finder.findRequiredView(source, R.id.relative_top_goods_coupon_base, "field 'relative_top_goods_coupon_base'");
    target.relative_top_goods_coupon_base = finder.castView(view, R.id.relative_top_goods_coupon_base, "field 'relative_top_goods_coupon_base'");
    view = finder.findRequiredView(source, R.id.tv_top_goods_coupon, "field 'tv_top_goods_coupon'");
    target.tv_top_goods_coupon = finder.castView(view, R.id.tv_top_goods_coupon, "field 'tv_top_goods_coupon'");
    view = finder.findRequiredView(source, R.id.tv_top_goods_coupon_deadline, "field 'tv_top_goods_coupon_deadline'");
    target.tv_top_goods_coupon_deadline = finder.castView(view, R.id.tv_top_goods_coupon_deadline, "field 'tv_top_goods_coupon_deadline'");
    // Last lookup; the order of lookups has no effect, only that each id matches its field.
    view = finder.findRequiredView(source, R.id.tv_top_get_coupon, "field 'tv_top_get_coupon'");
    target.tv_top_get_coupon = finder.castView(view, R.id.tv_top_get_coupon, "field 'tv_top_get_coupon'");
  }

  /**
   * Every field set in bind has a matching null here, so the holder keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.tv_top_goods_price = null;
    target.tv_top_goods_original_price = null;
    target.tv_top_sold_remind = null;
    target.tv_top_sales_volume = null;
    target.linear_goods_detail_proxy_rebate_base = null;
    target.tv_goods_detail_proxy_rebate_now = null;
    target.linear_goods_detail_proxy_rebate_high_base = null;
    target.tv_goods_detail_proxy_rebate_high = null;
    target.linear_goods_detail_proxy_rebate_go_high = null;
    target.img_tmall_tag = null;
    target.img_tmall_tag_ziying = null;
    target.tv_top_goods_name = null;
    target.relative_goods_detail_special_text_base = null;
    target.flow_layout_goods_detail_special_text = null;
    target.relative_top_goods_coupon_base = null;
    target.tv_top_goods_coupon = null;
    target.tv_top_goods_coupon_deadline = null;
    target.tv_top_get_coupon = null;
  }
}
