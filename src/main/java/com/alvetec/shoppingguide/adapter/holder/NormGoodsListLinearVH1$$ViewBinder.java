/*
 * Fills the view fields of a NormGoodsListLinearVH1 holder from an inflated layout and clears them
 * again. bind asks the supplied ButterKnife Finder for each resource id inside source, then casts
 * the found view to the type of the field it is assigned to. unbind nulls the same 27 fields. The
 * two methods must list the same fields, and bind has to run before the holder reads any of them,
 * because until then they hold nothing.
 */
package com.alvetec.shoppingguide.adapter.holder;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * The type parameter lets one binder serve the holder class and any subclass of it, because every
 * field it touches is reached through NormGoodsListLinearVH1.
 */
public class NormGoodsListLinearVH1$$ViewBinder<T extends NormGoodsListLinearVH1> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks the id up in source and fails with an error
   * built from the quoted field label when the layout lacks it, and castView converts the result.
   * Lookups run in order and are independent, so the first missing id stops the method with the
   * earlier fields already assigned and the later ones left unchanged.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each found view is stored in its field right
    // away and is not needed again.
    View view;
    // The R.id values come from the resources class of the com.jush.shj package, not the holder's
    // package, so these ids must exist in the layouts of that module.
    view = finder.findRequiredView(source, R.id.relative_item_norm_goods_base, "field 'relative_item_norm_goods_base'");
    // castView takes its target type from the field being assigned, so a view of a different class
    // in the layout makes this cast fail, reported with the same field label.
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
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_name_base, "field 'linear_item_norm_goods_name_base'");
    target.linear_item_norm_goods_name_base = finder.castView(view, R.id.linear_item_norm_goods_name_base, "field 'linear_item_norm_goods_name_base'");
    view = finder.findRequiredView(source, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
    target.linear_item_norm_goods_title_tag = finder.castView(view, R.id.linear_item_norm_goods_title_tag, "field 'linear_item_norm_goods_title_tag'");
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
    // The shop row (layout_shop, tv_shop_name, tv_go_shop) and the rebate pair after it are
    // required like all the others, so any layout bound to this holder must contain these ids too.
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
   * Releases every view reference that bind set, so the holder no longer keeps them; any field
   * added to bind needs a matching null here, or it would keep pointing at the old views.
   */
  @Override
  public void unbind(T target) {
    // The order mirrors bind but does not matter here, since each assignment is independent.
    target.relative_item_norm_goods_base = null;
    target.relative_item_norm_goods_pic_base = null;
    target.img_item_norm_goods_pic = null;
    target.linear_item_norm_goods_video_tag = null;
    target.relative_item_norm_goods_act_tag_base = null;
    target.img_item_norm_goods_act_tag = null;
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
    target.tv_proxy_rebate_sum = null;
  }
}
