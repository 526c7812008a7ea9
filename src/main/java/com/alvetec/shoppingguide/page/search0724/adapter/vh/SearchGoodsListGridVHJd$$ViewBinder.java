/*
 * Connects the child views of one goods grid item to the view fields of a SearchGoodsListGridVHJd
 * holder, and disconnects them again. bind looks up each view by resource id through a ButterKnife
 * Finder and assigns it to the matching field of the target. unbind sets those same fields back to
 * null. The field lists in the two methods mirror each other, so adding or removing a view means
 * editing both methods and the target class.
 */
package com.alvetec.shoppingguide.page.search0724.adapter.vh;

import android.view.View;

import com.jush.shj.R;

/**
 * The type parameter lets one binder serve SearchGoodsListGridVHJd and any subclass of it, since
 * only the fields declared there are touched. ButterKnife locates this class at runtime by the
 * target's class name followed by "$$ViewBinder", so renaming either class breaks binding without
 * a compile error.
 */
public class SearchGoodsListGridVHJd$$ViewBinder<T extends com.alvetec.shoppingguide.page.search0724.adapter.vh.SearchGoodsListGridVHJd> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * The finder decides how an id is resolved against source, which here is whatever root the
   * holder passed in, usually the item view. Every lookup is required, so the layout inflated into
   * source must contain all ids below.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // Each step runs findRequiredView, which throws if the id is absent, then castView, which
    // casts to the declared field type and throws if the found view is of a different class. The
    // quoted string only names the field in those error messages.
    target.relative_item_norm_goods_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'"), R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
    target.relative_item_norm_goods_pic_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'"), R.id.relative_item_norm_goods_pic_base, "field 'relative_item_norm_goods_pic_base'");
    target.img_item_norm_goods_pic = finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'"), R.id.img_item_norm_goods_pic, "field 'img_item_norm_goods_pic'");
    target.linear_item_norm_goods_video_tag = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'"), R.id.linear_item_norm_goods_video_tag, "field 'linear_item_norm_goods_video_tag'");
    target.relative_item_norm_goods_act_tag_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'"), R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
    target.img_item_norm_goods_act_tag = finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'"), R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    target.linear_item_norm_goods_act_tag_content_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_act_tag_content_base, "field 'linear_item_norm_goods_act_tag_content_base'"), R.id.linear_item_norm_goods_act_tag_content_base, "field 'linear_item_norm_goods_act_tag_content_base'");
    // These two fields are declared as plain View, so no castView step is needed and the raw
    // lookup result is assigned directly.
    target.v_item_norm_goods_act_tag_left = (View) finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_left, "field 'v_item_norm_goods_act_tag_left'");
    target.v_item_norm_goods_act_tag_right = (View) finder.findRequiredView(source, R.id.v_item_norm_goods_act_tag_right, "field 'v_item_norm_goods_act_tag_right'");
    target.tv_item_norm_goods_act_tag = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_act_tag, "field 'tv_item_norm_goods_act_tag'"), R.id.tv_item_norm_goods_act_tag, "field 'tv_item_norm_goods_act_tag'");
    target.relative_item_norm_goods_gift_tag_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'"), R.id.relative_item_norm_goods_gift_tag_base, "field 'relative_item_norm_goods_gift_tag_base'");
    target.img_item_norm_goods_gift_tag = finder.castView((View) finder.findRequiredView(source, R.id.img_item_norm_goods_gift_tag, "field 'img_item_norm_goods_gift_tag'"), R.id.img_item_norm_goods_gift_tag, "field 'img_item_norm_goods_gift_tag'");
    target.tv_item_norm_goods_gift_value = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_gift_value, "field 'tv_item_norm_goods_gift_value'"), R.id.tv_item_norm_goods_gift_value, "field 'tv_item_norm_goods_gift_value'");
    // The lookups are independent of each other, but a failure stops bind at that line: fields
    // assigned above keep their views and fields below stay as they were before the call.
    target.linear_item_norm_goods_info_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'"), R.id.linear_item_norm_goods_info_base, "field 'linear_item_norm_goods_info_base'");
    target.relative_item_norm_goods_name_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_name_base, "field 'relative_item_norm_goods_name_base'"), R.id.relative_item_norm_goods_name_base, "field 'relative_item_norm_goods_name_base'");
    target.linear_item_norm_goods_title_tag = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'"), R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
    // A field whose declared type is a custom layout class still goes through castView, so the id
    // in the XML must map to that exact class or a subclass of it.
    target.flow_item_norm_goods_title_tag = finder.castView((View) finder.findRequiredView(source, R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'"), R.id.flow_item_norm_goods_title_tag, "field 'flow_item_norm_goods_title_tag'");
    target.tv_item_norm_goods_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'"), R.id.tv_item_norm_goods_name, "field 'tv_item_norm_goods_name'");
    target.tv_item_norm_goods_name1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_name1, "field 'tv_item_norm_goods_name1'"), R.id.tv_item_norm_goods_name1, "field 'tv_item_norm_goods_name1'");
    target.img_goods_act_tag = finder.castView((View) finder.findRequiredView(source, R.id.img_goods_act_tag, "field 'img_goods_act_tag'"), R.id.img_goods_act_tag, "field 'img_goods_act_tag'");
    target.tv_item_norm_goods_price_remind = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'"), R.id.tv_item_norm_goods_price_remind, "field 'tv_item_norm_goods_price_remind'");
    // Price and price reminder are separate fields, so each can be changed or hidden on its own
    // when the holder fills in data.
    target.tv_item_norm_goods_price = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'"), R.id.tv_item_norm_goods_price, "field 'tv_item_norm_goods_price'");
    target.linear_goods_price_lab_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'"), R.id.linear_goods_price_lab_base, "field 'linear_goods_price_lab_base'");
    target.tv_goods_price_lab = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'"), R.id.tv_goods_price_lab, "field 'tv_goods_price_lab'");
    target.cts_item_norm_goods_tag_base = finder.castView((View) finder.findRequiredView(source, R.id.cts_item_norm_goods_tag_base, "field 'cts_item_norm_goods_tag_base'"), R.id.cts_item_norm_goods_tag_base, "field 'cts_item_norm_goods_tag_base'");
    // The layout must declare cts_item_norm_goods_tag_base and flowlayout_item_norm_goods_tag as
    // two separate views, because each one is bound to its own field.
    target.flowlayout_item_norm_goods_tag = finder.castView((View) finder.findRequiredView(source, R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'"), R.id.flowlayout_item_norm_goods_tag, "field 'flowlayout_item_norm_goods_tag'");
    target.tv_item_norm_goods_sale_num_remind = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'"), R.id.tv_item_norm_goods_sale_num_remind, "field 'tv_item_norm_goods_sale_num_remind'");
    target.tv_item_norm_goods_sale_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'"), R.id.tv_item_norm_goods_sale_num, "field 'tv_item_norm_goods_sale_num'");
    target.linear_item_norm_goods_eva_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'"), R.id.linear_item_norm_goods_eva_base, "field 'linear_item_norm_goods_eva_base'");
    target.tv_item_norm_goods_eva = finder.castView((View) finder.findRequiredView(source, R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'"), R.id.tv_item_norm_goods_eva, "field 'tv_item_norm_goods_eva'");
    target.relative_item_norm_goods_search_tag = finder.castView((View) finder.findRequiredView(source, R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'"), R.id.relative_item_norm_goods_search_tag, "field 'relative_item_norm_goods_search_tag'");
    // The shop row and its two text views are bound even when an item has no shop data. Hiding
    // them is left to the holder's own code, since binding must still find all three ids.
    target.layout_shop = finder.castView((View) finder.findRequiredView(source, R.id.layout_shop, "field 'layout_shop'"), R.id.layout_shop, "field 'layout_shop'");
    target.tv_shop_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_shop_name, "field 'tv_shop_name'"), R.id.tv_shop_name, "field 'tv_shop_name'");
    target.tv_go_shop = finder.castView((View) finder.findRequiredView(source, R.id.tv_go_shop, "field 'tv_go_shop'"), R.id.tv_go_shop, "field 'tv_go_shop'");
    // The rebate container and its sum text are looked up on their own, so the sum view need not
    // be a direct child of the container for binding to succeed.
    target.linear_proxy_rebate_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'"), R.id.linear_proxy_rebate_base, "field 'linear_proxy_rebate_base'");
    target.tv_proxy_rebate_sum = finder.castView((View) finder.findRequiredView(source, R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'"), R.id.tv_proxy_rebate_sum, "field 'tv_proxy_rebate_sum'");
  }

  /**
   * Clears every field bound above so the holder no longer keeps references to the item's views.
   * Code that reads a field after unbind gets null, so any later use must check for it or bind
   * again first.
   */
  @Override public void unbind(T target) {
    // Assignments here carry no dependency on each other, so their order matters only for
    // readability; keeping it the same as in bind makes a skipped field easy to spot.
    target.relative_item_norm_goods_base = null;
    target.relative_item_norm_goods_pic_base = null;
    target.img_item_norm_goods_pic = null;
    target.linear_item_norm_goods_video_tag = null;
    target.relative_item_norm_goods_act_tag_base = null;
    target.img_item_norm_goods_act_tag = null;
    target.linear_item_norm_goods_act_tag_content_base = null;
    // The two plain View fields are cleared just like the cast ones. Leaving either out would keep
    // that view reachable through the holder.
    target.v_item_norm_goods_act_tag_left = null;
    target.v_item_norm_goods_act_tag_right = null;
    target.tv_item_norm_goods_act_tag = null;
    target.relative_item_norm_goods_gift_tag_base = null;
    target.img_item_norm_goods_gift_tag = null;
    target.tv_item_norm_goods_gift_value = null;
    target.linear_item_norm_goods_info_base = null;
    target.relative_item_norm_goods_name_base = null;
    target.linear_item_norm_goods_title_tag = null;
    target.flow_item_norm_goods_title_tag = null;
    target.tv_item_norm_goods_name = null;
    target.tv_item_norm_goods_name1 = null;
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
    target.relative_item_norm_goods_search_tag = null;
    // The shop fields are cleared together with the rest; after unbind, code that toggles the shop
    // row must not run until bind has been called again.
    target.layout_shop = null;
    target.tv_shop_name = null;
    target.tv_go_shop = null;
    target.linear_proxy_rebate_base = null;
    // This is the last field bound in bind; a new binding added there needs a matching null
    // assignment after this line.
    target.tv_proxy_rebate_sum = null;
  }
}
