/*
 * Connects each view field of a PointStoreReListVH to its view in the item layout, then releases
 * those views. bind looks up seven resource ids in the given source with findRequiredView and
 * casts each result to its field's type. unbind sets the same seven fields to null. The quoted
 * field text only appears in error messages. In ButterKnife, findRequiredView fails when a layout
 * lacks one of these ids, so every id here must exist in the inflated layout.
 */
package com.alvetec.shoppingguide.page.point.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.widget.pic.UImageView;
import com.jush.shj.R;

/**
 * Each field is found, cast and assigned before the next one, so a missing id stops binding
 * partway through.
 */
public class PointStoreReListVH$$ViewBinder<T extends PointStoreReListVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored in its field right after
    // the cast.
    View view;
    view = finder.findRequiredView(source, R.id.img_search_new_is_tb, "field 'img_search_new_is_tb'");
    target.img_search_new_is_tb = finder.castView(view, R.id.img_search_new_is_tb, "field 'img_search_new_is_tb'");
    // The layout id and the field name differ here; the message names the field, which is what a
    // maintainer searches for.
    view = finder.findRequiredView(source, R.id.item_normal_recycler_image_goods_pic, "field 'item_recycler_goods_pic'");
    target.item_recycler_goods_pic = finder.castView(view, R.id.item_normal_recycler_image_goods_pic, "field 'item_recycler_goods_pic'");
    view = finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_name, "field 'item_recycler_goods_name'");
    target.item_recycler_goods_name = finder.castView(view, R.id.item_normal_recycler_tv_goods_name, "field 'item_recycler_goods_name'");
    view = finder.findRequiredView(source, R.id.tv_recycler_goods_price_original, "field 'tv_recycler_goods_price_original'");
    target.tv_recycler_goods_price_original = finder.castView(view, R.id.tv_recycler_goods_price_original, "field 'tv_recycler_goods_price_original'");
    view = finder.findRequiredView(source, R.id.item_normal_recycler_tv_goods_price, "field 'item_normal_recycler_tv_goods_price'");
    target.item_normal_recycler_tv_goods_price = finder.castView(view, R.id.item_normal_recycler_tv_goods_price, "field 'item_normal_recycler_tv_goods_price'");
    view = finder.findRequiredView(source, R.id.tv_use_point_no, "field 'tv_use_point_no'");
    target.tv_use_point_no = finder.castView(view, R.id.tv_use_point_no, "field 'tv_use_point_no'");
    // This layout is cast to LinearLayout, so the view with this id must be a LinearLayout or a
    // subclass of it.
    view = finder.findRequiredView(source, R.id.linear_point_store_goods_status, "field 'linear_point_store_goods_status'");
    target.linear_point_store_goods_status = finder.castView(view, R.id.linear_point_store_goods_status, "field 'linear_point_store_goods_status'");
  }

  @Override
  public void unbind(T target) {
    // Clears the fields in the same order bind set them; a bindData call after this would hit null
    // views.
    target.img_search_new_is_tb = null;
    target.item_recycler_goods_pic = null;
    target.item_recycler_goods_name = null;
    target.tv_recycler_goods_price_original = null;
    target.item_normal_recycler_tv_goods_price = null;
    target.tv_use_point_no = null;
    target.linear_point_store_goods_status = null;
  }
}
