/*
 * Looks up each of the eight views that a RecDdqGoodsAdapter.DdqGoodsListViewHolder uses by id in
 * the source view, casts each one to its field's type and stores it in the holder. unbind nulls
 * the same eight fields, so the holder no longer refers to the views. Every lookup is required:
 * bind throws if the row layout lacks any of the ids, and the error message names the field.
 */
package com.alvetec.shoppingguide.page.index.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

public class RecDdqGoodsAdapter$DdqGoodsListViewHolder$$ViewBinder<T extends RecDdqGoodsAdapter.DdqGoodsListViewHolder>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted string only describes the field in error messages; it gives the Java field name,
    // which for some fields differs from the id, such as imgGoodsPic for
    // img_home_modules_ddq_goods_pic.
    view = finder.findRequiredView(source, R.id.img_home_modules_ddq_goods_pic, "field 'imgGoodsPic'");
    target.imgGoodsPic = (SuperDraweeView) finder.castView(view, R.id.img_home_modules_ddq_goods_pic, "field 'imgGoodsPic'");
    view = finder.findRequiredView(source, R.id.relative_home_modules_ddq_over, "field 'relativeCouponOver'");
    target.relativeCouponOver = (RelativeLayout) finder.castView(view, R.id.relative_home_modules_ddq_over, "field 'relativeCouponOver'");
    view = finder.findRequiredView(source, R.id.linear_home_modules_ddq_words_base, "field 'linear_home_modules_ddq_words_base'");
    target.linear_home_modules_ddq_words_base = (LinearLayout) finder.castView(view, R.id.linear_home_modules_ddq_words_base, "field 'linear_home_modules_ddq_words_base'");
    view = finder.findRequiredView(source, R.id.tv_home_modules_ddq_words, "field 'tv_home_modules_ddq_words'");
    target.tv_home_modules_ddq_words = (TextView) finder.castView(view, R.id.tv_home_modules_ddq_words, "field 'tv_home_modules_ddq_words'");
    view = finder.findRequiredView(source, R.id.tv_home_modules_ddq_goods_name, "field 'tvName'");
    target.tvName = (TextView) finder.castView(view, R.id.tv_home_modules_ddq_goods_name, "field 'tvName'");
    view = finder.findRequiredView(source, R.id.tv_home_modules_ddq_goods_price, "field 'tvPrice'");
    target.tvPrice = (TextView) finder.castView(view, R.id.tv_home_modules_ddq_goods_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_home_modules_ddq_goods_price_original, "field 'tv_home_modules_ddq_goods_price_original'");
    target.tv_home_modules_ddq_goods_price_original = (TextView) finder.castView(view, R.id.tv_home_modules_ddq_goods_price_original, "field 'tv_home_modules_ddq_goods_price_original'");
    view = finder.findRequiredView(source, R.id.tv_home_modules_ddq_coupon_get, "field 'tvCouponGet'");
    target.tvCouponGet = (TextView) finder.castView(view, R.id.tv_home_modules_ddq_coupon_get, "field 'tvCouponGet'");
  }

  /**
   * This must clear exactly the fields that bind sets; a field added to bind and not cleared here
   * would keep its reference to the view after unbind.
   */
  @Override public void unbind(T target) {
    target.imgGoodsPic = null;
    target.relativeCouponOver = null;
    target.linear_home_modules_ddq_words_base = null;
    target.tv_home_modules_ddq_words = null;
    target.tvName = null;
    target.tvPrice = null;
    target.tv_home_modules_ddq_goods_price_original = null;
    target.tvCouponGet = null;
  }
}
