/*
 * Looks up each view of a goods list row by its resource id, stores it into the matching field of
 * a CustomGoodsListLinearVH, and clears those fields again on unbind. The ButterKnife runtime
 * calls bind with a Finder and the source to search. Each of the 26 fields is filled by a
 * findRequiredView lookup followed by a castView to the field's declared type. These fields are
 * the only state shared with the view holder, so its code can rely on them only after bind has run
 * and until unbind resets them to null.
 */
package com.alvetec.shoppingguide.page.custom.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * The bound on T lets one binder fill any subclass of CustomGoodsListLinearVH, since it writes
 * only fields reachable through that type; those fields must not be private for these assignments
 * from another class to compile.
 */
public class CustomGoodsListLinearVH$$ViewBinder<T extends com.alvetec.shoppingguide.page.custom.adapter.vh.CustomGoodsListLinearVH> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup pair is independent of the others, so a pair may be moved or removed only together
   * with its line in unbind and its field in the holder.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View local is reused for every lookup, holding each found view only until castView has
    // assigned it to its field.
    View view;
    // findRequiredView throws instead of returning null when the id is absent from the source, and
    // the quoted field description appears in that error. A layout missing any of these ids
    // therefore fails at bind time rather than with a later NullPointerException.
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
    // castView converts the found View to the field's declared type, which is inferred from the
    // assignment target; if the layout's view has another class, it throws with the same
    // description.
    target.relative_item_norm_goods_base = finder.castView(view, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
    target.relative_item_norm_goods_pic_base = finder.castView(view, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
    view = finder.findRequiredView(source, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
    target.img_item_norm_goods_pic = finder.castView(view, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
    target.linear_item_norm_goods_video_tag = finder.castView(view, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
    target.relative_item_norm_goods_act_tag_base = finder.castView(view, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
    view = finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    target.img_item_norm_goods_act_tag = finder.castView(view, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
    target.linear_item_norm_goods_info_base = finder.castView(view, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
    target.linear_item_norm_goods_title_tag = finder.castView(view, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
    // Both this flow view and flowlayout_item_norm_goods_tag below get their concrete types only
    // from the holder's field declarations, so the layout's views must match those types.
    view = finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
    target.flow_item_norm_goods_title_tag = finder.castView(view, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
    target.tv_item_norm_goods_name = finder.castView(view, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
    view = finder.findRequiredView(source, R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
    target.img_goods_act_tag = finder.castView(view, R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
    target.tv_item_norm_goods_price_remind = finder.castView(view, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
    target.tv_item_norm_goods_price = finder.castView(view, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
    view = finder.findRequiredView(source, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
    target.linear_goods_price_lab_base = finder.castView(view, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
    view = finder.findRequiredView(source, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
    target.tv_goods_price_lab = finder.castView(view, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_tag_base, "field 'linear_item_norm_goods_tag_base'");
    target.linear_item_norm_goods_tag_base = finder.castView(view, R.id.linear_item_norm_goods_tag_base, "field 'linear_item_norm_goods_tag_base'");
    view = finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
    target.flowlayout_item_norm_goods_tag = finder.castView(view, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
    target.tv_item_norm_goods_sale_num_remind = finder.castView(view, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
    target.tv_item_norm_goods_sale_num = finder.castView(view, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");
    target.linear_item_norm_goods_eva_base = finder.castView(view, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
    target.tv_item_norm_goods_eva = finder.castView(view, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
    // The shop and rebate views below are required like the rest, so every layout used with this
    // holder must contain them, whether or not they are shown.
    view = finder.findRequiredView(source, R.id.layout_shop, "field 'layout_shop'");
    target.layout_shop = finder.castView(view, R.id.layout_shop, "field 'layout_shop'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name'");
    target.tv_shop_name = finder.castView(view, R.id.tv_shop_name, "field 'tv_shop_name'");
    view = finder.findRequiredView(source, R.id.tv_go_shop, "field 'tv_go_shop'");
    target.tv_go_shop = finder.castView(view, R.id.tv_go_shop, "field 'tv_go_shop'");
    view = finder.findRequiredView(source, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
    target.linear_proxy_rebate_base = finder.castView(view, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
    view = finder.findRequiredView(source, R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'");
    target.tv_proxy_rebate_sum = finder.castView(view, R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'");
  }

  /**
   * unbind drops every reference that bind set, covering the same 26 fields, so the holder no
   * longer keeps those views alive; reading them afterwards yields null until bind runs again.
   */
  @Override
  public void unbind(T target) {
    target.relative_item_norm_goods_base = null;
    target.relative_item_norm_goods_pic_base = null;
    target.img_item_norm_goods_pic = null;
    target.linear_item_norm_goods_video_tag = null;
    target.relative_item_norm_goods_act_tag_base = null;
    target.img_item_norm_goods_act_tag = null;
    target.linear_item_norm_goods_info_base = null;
    target.linear_item_norm_goods_title_tag = null;
    target.flow_item_norm_goods_title_tag = null;
    target.tv_item_norm_goods_name = null;
    target.img_goods_act_tag = null;
    target.tv_item_norm_goods_price_remind = null;
    target.tv_item_norm_goods_price = null;
    target.linear_goods_price_lab_base = null;
    target.tv_goods_price_lab = null;
    target.linear_item_norm_goods_tag_base = null;
    target.flowlayout_item_norm_goods_tag = null;
    target.tv_item_norm_goods_sale_num_remind = null;
    target.tv_item_norm_goods_sale_num = null;
    target.linear_item_norm_goods_eva_base = null;
    target.tv_item_norm_goods_eva = null;
    target.layout_shop = null;
    target.tv_shop_name = null;
    target.tv_go_shop = null;
    target.linear_proxy_rebate_base = null;
    // This last reset mirrors the last assignment in bind; a field added in bind without a
    // matching null here would stay referenced after unbind.
    target.tv_proxy_rebate_sum = null;
  }
}
