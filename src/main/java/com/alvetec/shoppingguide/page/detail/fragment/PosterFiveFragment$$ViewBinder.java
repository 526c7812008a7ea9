/*
 * Fills the view fields of a PosterFiveFragment from an inflated layout and clears them again.
 * bind looks up each of seventeen ids in source, casts each found view to the type of its matching
 * field and stores it on the target. unbind sets the same seventeen fields back to null. The
 * fields are written directly, so they must stay non-private and in this package, and bind has to
 * run before the fragment reads any of them.
 */
package com.alvetec.shoppingguide.page.detail.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

// Generated code from Butter Knife. Do not modify!
public class PosterFiveFragment$$ViewBinder<T extends com.alvetec.shoppingguide.page.detail.fragment.PosterFiveFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: findRequiredView throws instead of returning null when an id is
   * absent from source, and the quoted text names the field in that error. castView converts the
   * view to the declared field type, so a layout with a different class at one of these ids fails
   * here rather than later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single scratch variable is reused: each lookup result is cast and stored before the next
    // lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.poster_pic_1, "field 'posterPic1'");
    target.posterPic1 = finder.castView(view, R.id.poster_pic_1, "field 'posterPic1'");
    view = finder.findRequiredView(source, R.id.tv_price_pre, "field 'tvPricePre'");
    target.tvPricePre = finder.castView(view, R.id.tv_price_pre, "field 'tvPricePre'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_origin, "field 'tvPriceOrigin'");
    target.tvPriceOrigin = finder.castView(view, R.id.tv_price_origin, "field 'tvPriceOrigin'");
    view = finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'");
    target.tvCoupon = finder.castView(view, R.id.tv_coupon, "field 'tvCoupon'");
    view = finder.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon'");
    target.layoutCoupon = finder.castView(view, R.id.layout_coupon, "field 'layoutCoupon'");
    view = finder.findRequiredView(source, R.id.img_goods_channel, "field 'imgGoodsChannel'");
    target.imgGoodsChannel = finder.castView(view, R.id.img_goods_channel, "field 'imgGoodsChannel'");
    view = finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'");
    target.tvGoodsName = finder.castView(view, R.id.tv_goods_name, "field 'tvGoodsName'");
    view = finder.findRequiredView(source, R.id.tv_limit_date, "field 'tvLimitDate'");
    target.tvLimitDate = finder.castView(view, R.id.tv_limit_date, "field 'tvLimitDate'");
    view = finder.findRequiredView(source, R.id.layout_goods_info, "field 'layoutGoodsInfo'");
    target.layoutGoodsInfo = finder.castView(view, R.id.layout_goods_info, "field 'layoutGoodsInfo'");
    // The id img_qr_share1 feeds the field imgQrShare; the description text names the field, not
    // the id.
    view = finder.findRequiredView(source, R.id.img_qr_share1, "field 'imgQrShare'");
    target.imgQrShare = finder.castView(view, R.id.img_qr_share1, "field 'imgQrShare'");
    view = finder.findRequiredView(source, R.id.tv_tip1, "field 'tv_tip1'");
    target.tv_tip1 = finder.castView(view, R.id.tv_tip1, "field 'tv_tip1'");
    view = finder.findRequiredView(source, R.id.layout_colum1, "field 'layout_colum1'");
    target.layout_colum1 = finder.castView(view, R.id.layout_colum1, "field 'layout_colum1'");
    view = finder.findRequiredView(source, R.id.poster_pic_2, "field 'posterPic2'");
    target.posterPic2 = finder.castView(view, R.id.poster_pic_2, "field 'posterPic2'");
    view = finder.findRequiredView(source, R.id.poster_pic_3, "field 'posterPic3'");
    target.posterPic3 = finder.castView(view, R.id.poster_pic_3, "field 'posterPic3'");
    view = finder.findRequiredView(source, R.id.poster_pic_4, "field 'posterPic4'");
    target.posterPic4 = finder.castView(view, R.id.poster_pic_4, "field 'posterPic4'");
    view = finder.findRequiredView(source, R.id.poster_pic_5, "field 'posterPic5'");
    target.posterPic5 = finder.castView(view, R.id.poster_pic_5, "field 'posterPic5'");
  }

  /**
   * Nulls every field that bind set, so the target holds no references to the old view tree. After
   * this, getImgQrShare returns null and the null checks on imgQrShare in the fragment skip their
   * work.
   */
  @Override
  public void unbind(T target) {
    target.posterPic1 = null;
    target.tvPricePre = null;
    target.tvPrice = null;
    target.tvPriceOrigin = null;
    target.tvCoupon = null;
    target.layoutCoupon = null;
    target.imgGoodsChannel = null;
    target.tvGoodsName = null;
    target.tvLimitDate = null;
    target.layoutGoodsInfo = null;
    target.imgQrShare = null;
    target.tv_tip1 = null;
    target.layout_colum1 = null;
    target.posterPic2 = null;
    target.posterPic3 = null;
    target.posterPic4 = null;
    target.posterPic5 = null;
  }
}
