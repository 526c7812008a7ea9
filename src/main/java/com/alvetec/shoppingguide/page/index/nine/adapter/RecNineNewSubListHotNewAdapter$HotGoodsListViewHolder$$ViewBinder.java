/*
 * Fills the six view fields of a hot-goods list holder from the inflated item view, and clears
 * them again. bind looks up each id through the finder, casts the view to the field's declared
 * type and assigns it. unbind sets the same six fields back to null so the holder stops
 * referencing the views. The holder's constructor triggers bind through ButterKnife.bind.
 */
package com.alvetec.shoppingguide.page.index.nine.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class RecNineNewSubListHotNewAdapter$HotGoodsListViewHolder$$ViewBinder<T extends RecNineNewSubListHotNewAdapter.HotGoodsListViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an exception when the id is absent from the item layout. The
    // quoted field string only names the field in that error, so each lookup must match a view
    // present in the layout.
    view = finder.findRequiredView(source, R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'");
    target.imageGoodsPic = finder.castView(view, R.id.item_news_hot_image_goods_pic, "field 'imageGoodsPic'");
    view = finder.findRequiredView(source, R.id.linear_recycler_ddq_trending_tag_base, "field 'linear_recycler_ddq_trending_tag_base'");
    target.linear_recycler_ddq_trending_tag_base = finder.castView(view, R.id.linear_recycler_ddq_trending_tag_base, "field 'linear_recycler_ddq_trending_tag_base'");
    view = finder.findRequiredView(source, R.id.tv_recycler_ddq_trending_tag, "field 'tv_recycler_ddq_trending_tag'");
    target.tv_recycler_ddq_trending_tag = finder.castView(view, R.id.tv_recycler_ddq_trending_tag, "field 'tv_recycler_ddq_trending_tag'");
    view = finder.findRequiredView(source, R.id.item_news_hot_tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.item_news_hot_tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
    target.tv_recycler_money_flag = finder.castView(view, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
    view = finder.findRequiredView(source, R.id.item_news_hot_goods_price, "field 'tvGoodsPrice'");
    target.tvGoodsPrice = finder.castView(view, R.id.item_news_hot_goods_price, "field 'tvGoodsPrice'");
  }

  /**
   * Nulls exactly the fields bind set; any view access on the holder after unbind throws a
   * NullPointerException.
   */
  @Override public void unbind(T target) {
    target.imageGoodsPic = null;
    target.linear_recycler_ddq_trending_tag_base = null;
    target.tv_recycler_ddq_trending_tag = null;
    target.tvGoodsName = null;
    target.tv_recycler_money_flag = null;
    target.tvGoodsPrice = null;
  }
}
