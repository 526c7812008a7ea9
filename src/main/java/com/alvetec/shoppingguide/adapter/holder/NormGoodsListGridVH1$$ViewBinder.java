/*
 * Links each view field of a NormGoodsListGridVH1 holder to the child view with the matching
 * resource id under a given root, and later clears those fields. ButterKnife calls bind with a
 * Finder and a source object. bind fetches each view through the finder, casts it to the field's
 * declared type and stores it on the target, in the listed order. unbind sets the same thirty-two
 * fields back to null. A holder's fields hold views only between a bind and the next unbind.
 */
package com.alvetec.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * T is bounded by the holder class, so one binder serves that holder and any subclass of it. Every
 * field written below must be accessible from this package, because bind and unbind assign them
 * directly.
 */
public class NormGoodsListGridVH1$$ViewBinder<T extends com.alvetec.shoppingguide.adapter.holder.NormGoodsListGridVH1> implements ButterKnife.ViewBinder<T> {
  /**
   * source is handed unchanged to each finder call, so the finder alone decides how ids are looked
   * up under it. This method never inspects source itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup. Each result is stored on the target before
    // the next lookup overwrites it, so the order of each pair of lines matters.
    View view;
    // findRequiredView throws an exception naming the quoted field if the id is not found under
    // source. Because the steps run one after another, a layout missing, say, the sixth id stops
    // binding there. The first five fields are then set and the rest keep their old values.
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
    // castView converts the found View to the declared type of the field. The same description
    // string is passed again, so a type mismatch also reports which field failed.
    target.relative_item_norm_goods_base = finder.castView(view, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
    target.relative_item_norm_goods_pic_base = finder.castView(view, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
    // Lookups follow the row's regions in turn: first the picture area with its video, activity
    // and gift tags, then the name and title tags. After those come the price, tag flow, sales,
    // evaluation, rebate and money-flag views.
    view = finder.findRequiredView(source, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
    target.img_item_norm_goods_pic = finder.castView(view, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
    target.linear_item_norm_goods_video_tag = finder.castView(view, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
    target.relative_item_norm_goods_act_tag_base = finder.castView(view, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
    view = finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    target.img_item_norm_goods_act_tag = finder.castView(view, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_act_tag_content_base, "field 'linear_item_norm_goods_act_tag_content_base'");
    target.linear_item_norm_goods_act_tag_content_base = finder.castView(view, R.id.linear_item_norm_goods_act_tag_content_base, "field 'linear_item_norm_goods_act_tag_content_base'");
    view = finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_left, "field 'v_item_norm_goods_act_tag_left'");
    // No castView is used here or for the right-hand view two lines down. The plain View
    // assignment compiles, so these two fields accept any View and no type check is made.
    target.v_item_norm_goods_act_tag_left = view;
    view = finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_right, "field 'v_item_norm_goods_act_tag_right'");
    target.v_item_norm_goods_act_tag_right = view;
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_act_tag, "field 'tv_item_norm_goods_act_tag'");
    target.tv_item_norm_goods_act_tag = finder.castView(view, R.id.tv_item_norm_goods_act_tag, "field 'tv_item_norm_goods_act_tag'");
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'");
    target.relative_item_norm_goods_gift_tag_base = finder.castView(view, R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'");
    view = finder.findRequiredView(source, R.id.img_item_norm_goods_gift_tag, "field 'img_item_norm_goods_gift_tag'");
    target.img_item_norm_goods_gift_tag = finder.castView(view, R.id.img_item_norm_goods_gift_tag, "field 'img_item_norm_goods_gift_tag'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_gift_value, "field 'tv_item_norm_goods_gift_value'");
    target.tv_item_norm_goods_gift_value = finder.castView(view, R.id.tv_item_norm_goods_gift_value, "field 'tv_item_norm_goods_gift_value'");
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
    target.linear_item_norm_goods_info_base = finder.castView(view, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_name_base, "field 'linear_item_norm_goods_name_base'");
    target.linear_item_norm_goods_name_base = finder.castView(view, R.id.linear_item_norm_goods_name_base, "field 'linear_item_norm_goods_name_base'");
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
    target.linear_item_norm_goods_title_tag = finder.castView(view, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
    // Title tags and, further down, the general tag list each get their own container field. Both
    // are cast like any other field, so each id's view must match its field type.
    view = finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
    target.flow_item_norm_goods_title_tag = finder.castView(view, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
    target.tv_item_norm_goods_name = finder.castView(view, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
    view = finder.findRequiredView(source, R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
    target.img_goods_act_tag = finder.castView(view, R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
    target.tv_item_norm_goods_price_remind = finder.castView(view, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
    // The price text and its reminder label are separate fields. Code that fills the row can set
    // or hide them independently.
    view = finder.findRequiredView(source, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
    target.tv_item_norm_goods_price = finder.castView(view, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
    view = finder.findRequiredView(source, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
    target.linear_goods_price_lab_base = finder.castView(view, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
    view = finder.findRequiredView(source, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
    target.tv_goods_price_lab = finder.castView(view, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
    view = finder.findRequiredView(source, R.id.cts_item_norm_goods_tag_base, "field 'cts_item_norm_goods_tag_base'");
    target.cts_item_norm_goods_tag_base = finder.castView(view, R.id.cts_item_norm_goods_tag_base, "field 'cts_item_norm_goods_tag_base'");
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
    // The rebate container and its sum text are bound as a pair. Both ids must exist in every
    // layout this holder binds, even for rows that never show a rebate.
    view = finder.findRequiredView(source, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
    target.linear_proxy_rebate_base = finder.castView(view, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
    view = finder.findRequiredView(source, R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'");
    target.tv_proxy_rebate_sum = finder.castView(view, R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'");
    view = finder.findRequiredView(source, R.id.tv_item_money_flag, "field 'tv_item_money_flag'");
    // This is the final lookup. If execution gets past this line, none of the thirty-two fields is
    // null, because findRequiredView throws rather than return a missing view.
    target.tv_item_money_flag = finder.castView(view, R.id.tv_item_money_flag, "field 'tv_item_money_flag'");
  }

  /**
   * No view is changed or detached here; only the holder's references are dropped. Every step
   * writes null, so calling this twice leaves the holder in the same state. Calling it before bind
   * has no other effect.
   */
  @Override public void unbind(T target) {
    // Each field set in bind has a matching null write, in the same order. A field added to bind
    // but not here would keep its view reference after unbind.
    target.relative_item_norm_goods_base = null;
    target.relative_item_norm_goods_pic_base = null;
    target.img_item_norm_goods_pic = null;
    target.linear_item_norm_goods_video_tag = null;
    target.relative_item_norm_goods_act_tag_base = null;
    target.img_item_norm_goods_act_tag = null;
    target.linear_item_norm_goods_act_tag_content_base = null;
    target.v_item_norm_goods_act_tag_left = null;
    target.v_item_norm_goods_act_tag_right = null;
    target.tv_item_norm_goods_act_tag = null;
    target.relative_item_norm_goods_gift_tag_base = null;
    target.img_item_norm_goods_gift_tag = null;
    target.tv_item_norm_goods_gift_value = null;
    target.linear_item_norm_goods_info_base = null;
    target.linear_item_norm_goods_name_base = null;
    target.linear_item_norm_goods_title_tag = null;
    target.flow_item_norm_goods_title_tag = null;
    target.tv_item_norm_goods_name = null;
    target.img_goods_act_tag = null;
    target.tv_item_norm_goods_price_remind = null;
    target.tv_item_norm_goods_price = null;
    target.linear_goods_price_lab_base = null;
    target.tv_goods_price_lab = null;
    target.cts_item_norm_goods_tag_base = null;
    target.flowlayout_item_norm_goods_tag = null;
    target.tv_item_norm_goods_sale_num_remind = null;
    target.tv_item_norm_goods_sale_num = null;
    target.linear_item_norm_goods_eva_base = null;
    target.tv_item_norm_goods_eva = null;
    target.linear_proxy_rebate_base = null;
    target.tv_proxy_rebate_sum = null;
    // After this line, reading any bound field on the holder yields null until bind runs again on
    // a new or the same root.
    target.tv_item_money_flag = null;
  }
}
