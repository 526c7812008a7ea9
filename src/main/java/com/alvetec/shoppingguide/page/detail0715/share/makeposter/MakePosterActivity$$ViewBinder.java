/*
 * Binds the poster screen's views into the matching fields of a MakePosterActivity target and
 * clears them again. bind looks up each view in the source by its resource id through the
 * ButterKnife Finder and casts it to the field's type. unbind sets the same fields back to null.
 * bind has to run before the activity touches any of these fields, and unbind releases the view
 * references once the screen is finished with them.
 */
package com.alvetec.shoppingguide.page.detail0715.share.makeposter;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

public class MakePosterActivity$$ViewBinder<T extends MakePosterActivity> implements ButterKnife.ViewBinder<T> {

    /**
     * Each assignment follows the same two steps. findRequiredView looks up the id in the source,
     * which may be an activity or a view. castView then converts the result to the field's
     * declared type. The quoted description names the field in the error that either step raises,
     * whether the view is missing or has the wrong type.
     */
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // Both RecyclerViews are bound first. MakePosterActivity later gives them their layout
        // managers and adapters, so they must exist before initView runs.
        target.top_pic_rv = finder.castView(
                (View) finder.findRequiredView(source, R.id.top_pic_rv, "field 'top_pic_rv'"),
                R.id.top_pic_rv, "field 'top_pic_rv'");
        target.poster_pic_rv = finder.castView(
                (View) finder.findRequiredView(source, R.id.poster_pic_rv, "field 'poster_pic_rv'"),
                R.id.poster_pic_rv, "field 'poster_pic_rv'");
        target.first_img = finder.castView((View) finder.findRequiredView(source, R.id.first_img, "field 'first_img'"),
                R.id.first_img, "field 'first_img'");
        target.pic_num_text = finder.castView((View) finder.findRequiredView(source, R.id.pic_num_text, "field 'pic_num_text'"),
                R.id.pic_num_text, "field 'pic_num_text'");
        // Field and id names do not always match: tvPricePre is bound from tv_price_pre. A change
        // to the layout ids must be mirrored here and in the @Bind annotations.
        target.tvPricePre = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_price_pre, "field 'tvPricePre'"),
                R.id.tv_price_pre, "field 'tvPricePre'");
        target.tv_tip1 = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_tip1, "field 'tv_tip1'"),
                R.id.tv_tip1, "field 'tv_tip1'");
        target.tvPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'"),
                R.id.tv_price, "field 'tvPrice'");
        target.tvPriceOrigin = finder.castView(
                (View) finder.findRequiredView(source, R.id.tv_price_origin, "field 'tvPriceOrigin'"),
                R.id.tv_price_origin, "field 'tvPriceOrigin'");
        target.tvCoupon = finder.castView((View) finder.findRequiredView(source, R.id.tv_coupon, "field 'tvCoupon'"),
                R.id.tv_coupon, "field 'tvCoupon'");
        target.layoutCoupon = finder.castView(
                (View) finder.findRequiredView(source, R.id.layout_coupon, "field 'layoutCoupon'"),
                R.id.layout_coupon, "field 'layoutCoupon'");
        target.imgGoodsChannel = finder.castView(
                (View) finder.findRequiredView(source, R.id.img_goods_channel, "field 'imgGoodsChannel'"),
                R.id.img_goods_channel, "field 'imgGoodsChannel'");
        target.tvGoodsName = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_name, "field 'tvGoodsName'"),
                R.id.tv_goods_name, "field 'tvGoodsName'");
        target.tvLimitDate = finder.castView((View) finder.findRequiredView(source, R.id.tv_limit_date, "field 'tvLimitDate'"),
                R.id.tv_limit_date, "field 'tvLimitDate'");
        target.layoutGoodsInfo = finder.castView(
                (View) finder.findRequiredView(source, R.id.layout_goods_info, "field 'layoutGoodsInfo'"),
                R.id.layout_goods_info, "field 'layoutGoodsInfo'");
        // imgQrShare comes from img_qr_share1 rather than an id of its own name. It is the view
        // that receives the generated QR bitmap.
        target.imgQrShare = finder.castView((View) finder.findRequiredView(source, R.id.img_qr_share1, "field 'imgQrShare'"),
                R.id.img_qr_share1, "field 'imgQrShare'");
        target.show_code_swith_img = finder.castView(
                (View) finder.findRequiredView(source, R.id.show_code_swith_img, "field 'show_code_swith_img'"),
                R.id.show_code_swith_img, "field 'show_code_swith_img'");
        target.linear_left_back = finder.castView(
                (View) finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'"),
                R.id.linear_left_back, "field 'linear_left_back'");
        target.layout_bottom_confirm = finder.castView(
                (View) finder.findRequiredView(source, R.id.layout_bottom_confirm, "field 'layout_bottom_confirm'"),
                R.id.layout_bottom_confirm, "field 'layout_bottom_confirm'");
        // poster_layout is the container that MakePosterActivity draws into a bitmap when saving.
        // Every view bound above that belongs to the poster must sit inside it to appear in the
        // saved image.
        target.poster_layout = finder.castView(
                (View) finder.findRequiredView(source, R.id.poster_layout, "field 'poster_layout'"),
                R.id.poster_layout, "field 'poster_layout'");
    }

    /**
     * Nulls every field that bind assigned, so the target no longer holds its views. Any view
     * field added to bind needs a matching line here.
     */
    @Override
    public void unbind(T target) {
        target.top_pic_rv = null;
        target.poster_pic_rv = null;
        target.first_img = null;
        target.pic_num_text = null;
        target.tvPricePre = null;
        target.tv_tip1 = null;
        target.tvPrice = null;
        target.tvPriceOrigin = null;
        target.tvCoupon = null;
        target.layoutCoupon = null;
        target.imgGoodsChannel = null;
        target.tvGoodsName = null;
        target.tvLimitDate = null;
        target.layoutGoodsInfo = null;
        target.imgQrShare = null;
        target.show_code_swith_img = null;
        target.linear_left_back = null;
        target.layout_bottom_confirm = null;
        target.poster_layout = null;
    }
}
