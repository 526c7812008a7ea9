/*
 * Wires the seven view fields of ShopGoodsDisplayAdapter's RecommendGoodsListViewHolder to views
 * in an item layout and clears them again. ButterKnife calls bind when the holder's constructor
 * runs ButterKnife.bind. Each id is looked up under the source view and cast to the field's
 * declared type, and unbind nulls the same seven fields.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ShopGoodsDisplayAdapter$RecommendGoodsListViewHolder$$ViewBinder<T extends ShopGoodsDisplayAdapter.RecommendGoodsListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the id is absent from the inflated layout, and the quoted
    // description names the field in that error, so every id here must exist in the item layout.
    view = finder.findRequiredView(source, R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'");
    target.imageGoodsPic = finder.castView(view, R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'");
    view = finder.findRequiredView(source, R.id.item_news_tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.item_news_tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
    target.tv_recycler_goods_coupon_value = finder.castView(view, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
    view = finder.findRequiredView(source, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
    target.tv_recycler_money_flag = finder.castView(view, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
    view = finder.findRequiredView(source, R.id.item_news_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.item_news_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
    target.linear_recycler_goods_coupon_base = finder.castView(view, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
    view = finder.findRequiredView(source, R.id.tv_pre_price_tag, "field 'tv_pre_price_tag'");
    target.tv_pre_price_tag = finder.castView(view, R.id.tv_pre_price_tag, "field 'tv_pre_price_tag'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each field set in bind, so a holder that outlives its views keeps no references to
    // them.
    target.imageGoodsPic = null;
    target.tvGoodsName = null;
    target.tv_recycler_goods_coupon_value = null;
    target.tv_recycler_money_flag = null;
    target.tvGoodsPrice = null;
    target.linear_recycler_goods_coupon_base = null;
    target.tv_pre_price_tag = null;
  }
}
