/*
 * Binds the views of one coupon-live goods row into the holder's fields and clears them again. The
 * holder's constructor calls ButterKnife.bind, which reaches bind here. bind looks up each view by
 * id in the source row, casts it to the field's declared type and assigns it, so the row layout
 * must contain every listed id. unbind sets the same ten fields back to null.
 */
package com.alvetec.shoppingguide.page.index.home.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

public class RecCouponLiveGoodsAdapter$CouponLiveGoodsListViewHolder$$ViewBinder<T extends RecCouponLiveGoodsAdapter.CouponLiveGoodsListViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView fails when an id is missing from the row, and the quoted field
        // description names the field in that failure. castView does the same when the view found
        // is not of the expected type.
        target.imgGoodsPic = ((SuperDraweeView) finder.castView(
                (View) finder.findRequiredView(source, R.id.img_coupon_live_goods_pic,
                        "field 'imgGoodsPic'"), R.id.img_coupon_live_goods_pic, "field 'imgGoodsPic'"));
        target.relativeCouponOver = ((RelativeLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.relative_coupon_live_over,
                        "field 'relativeCouponOver'"), R.id.relative_coupon_live_over, "field 'relativeCouponOver'"));
        target.tvName = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_coupon_live_goods_name,
                        "field 'tvName'"), R.id.tv_coupon_live_goods_name, "field 'tvName'"));
        target.tvPrice = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_coupon_live_goods_price,
                        "field 'tvPrice'"), R.id.tv_coupon_live_goods_price, "field 'tvPrice'"));
        target.tvCouponValue = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_coupon_live_coupon_value,
                        "field 'tvCouponValue'"), R.id.tv_coupon_live_coupon_value, "field 'tvCouponValue'"));
        target.ProgressCouponLiveGet = ((ProgressBar) finder.castView(
                (View) finder.findRequiredView(source, R.id.progress_coupon_live_get,
                        "field 'ProgressCouponLiveGet'"), R.id.progress_coupon_live_get, "field 'ProgressCouponLiveGet'"));
        target.linear_home_coupon_live_flash_base = ((RelativeLayout) finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_home_coupon_live_flash_base,
                        "field 'linear_home_coupon_live_flash_base'"), R.id.linear_home_coupon_live_flash_base, "field 'linear_home_coupon_live_flash_base'"));
        // The flash view is declared as a plain View, so it is assigned without a cast.
        target.v_home_coupon_live_flash = ((View) finder.findRequiredView(source, R.id.v_home_coupon_live_flash, "field 'v_home_coupon_live_flash'"));
        target.tvCouponGet = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_coupon_live_coupon_get,
                        "field 'tvCouponGet'"), R.id.tv_coupon_live_coupon_get, "field 'tvCouponGet'"));
        target.tv_coupon_live_coupon_get_remind = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_coupon_live_coupon_get_remind,
                        "field 'tv_coupon_live_coupon_get_remind'"), R.id.tv_coupon_live_coupon_get_remind, "field 'tv_coupon_live_coupon_get_remind'"));
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the holder's references to the row's views. After this, any
        // use of them in bindGoods would see null.
        target.imgGoodsPic = null;
        target.relativeCouponOver = null;
        target.tvName = null;
        target.tvPrice = null;
        target.tvCouponValue = null;
        target.ProgressCouponLiveGet = null;
        target.linear_home_coupon_live_flash_base = null;
        target.v_home_coupon_live_flash = null;
        target.tvCouponGet = null;
        target.tv_coupon_live_coupon_get_remind = null;
    }
}
