/*
 * Binds each of the seven view fields of the goods list holder to its view in the item layout, and
 * clears them on unbind. bind gets each id from source through the finder and casts it to the
 * field's declared type. The quoted field name goes with every lookup so that the finder can name
 * the field in its error if a required view is missing. unbind nulls the same seven fields, so the
 * holder drops every reference that bind gave it.
 */
package com.alvetec.shoppingguide.page.detail.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.jush.shj.R;

public class ShopGoodsDisplayAdapter$RecommendGoodsListViewHolder$$ViewBinder<T extends ShopGoodsDisplayAdapter.RecommendGoodsListViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the item view that the holder's constructor passes to ButterKnife.bind. Each field
   * is filled by a lookup followed by a cast. A layout that lacks one of these ids, or that uses a
   * different view class for one, fails here rather than later in bindData.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'");
    target.imageGoodsPic = (UImageView) finder.castView(view, R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'");
    view = finder.findRequiredView(source, R.id.item_news_tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = (TextView) finder.castView(view, R.id.item_news_tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
    target.tv_recycler_goods_coupon_value = (TextView) finder.castView(view, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
    view = finder.findRequiredView(source, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
    target.tv_recycler_money_flag = (TextView) finder.castView(view, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
    view = finder.findRequiredView(source, R.id.item_news_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = (TextView) finder.castView(view, R.id.item_news_goods_price, "field 'tvGoodsPrice'");
    view = finder.findRequiredView(source, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
    target.linear_recycler_goods_coupon_base = (LinearLayout) finder.castView(view, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
    view = finder.findRequiredView(source, R.id.tv_pre_price_tag, "field 'tv_pre_price_tag'");
    target.tv_pre_price_tag = (TextView) finder.castView(view, R.id.tv_pre_price_tag, "field 'tv_pre_price_tag'");
  }

  /**
   * Clears exactly the fields that bind assigns. A field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.imageGoodsPic = null;
    target.tvGoodsName = null;
    target.tv_recycler_goods_coupon_value = null;
    target.tv_recycler_money_flag = null;
    target.tvGoodsPrice = null;
    target.linear_recycler_goods_coupon_base = null;
    target.tv_pre_price_tag = null;
  }
}
