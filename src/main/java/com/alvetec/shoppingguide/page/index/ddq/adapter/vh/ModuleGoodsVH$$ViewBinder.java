/*
 * Binds the twenty view fields of a goods list row holder to views found under a root object, and
 * clears them again. A caller passes a finder, the holder and the root, and bind looks up each
 * field's id under that root, casts the view to the field's declared type and stores it on the
 * holder. Every field is looked up as a required view. unbind sets the same twenty fields back to
 * null.
 */
package com.alvetec.shoppingguide.page.index.ddq.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * Implements ButterKnife's ViewBinder for ModuleGoodsVH and its subclasses, and is found by
 * ButterKnife from the holder's class name when the holder calls ButterKnife.bind. It can assign
 * the holder's package-private fields directly because both classes sit in the same package.
 */
public class ModuleGoodsVH$$ViewBinder<T extends com.alvetec.shoppingguide.page.index.ddq.adapter.vh.ModuleGoodsVH> implements ButterKnife.ViewBinder<T> {
    /**
     * Each field takes two steps: findRequiredView looks up the id under source, the root view
     * handed to ButterKnife.bind, and castView converts the result to the field's type. The quoted
     * field string only goes into the error message when a lookup or cast fails. A missing id or a
     * view of the wrong type makes bind throw, so the row layout must contain all twenty ids with
     * matching widget types.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The single view local is reused for every lookup, and each value is stored on the target
        // before the next lookup overwrites it.
        view = finder.findRequiredView(source, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
        target.item_recycler_goods_pic = finder.castView(view, R.id.item_recycler_goods_pic, "field 'item_recycler_goods_pic'");
        view = finder.findRequiredView(source, R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'");
        target.item_normal_recycler_linear_video_tag = finder.castView(view, R.id.item_normal_recycler_linear_video_tag, "field 'item_normal_recycler_linear_video_tag'");
        view = finder.findRequiredView(source, R.id.linear_recycler_tag1_base, "field 'linear_recycler_tag1_base'");
        target.linear_recycler_tag1_base = finder.castView(view, R.id.linear_recycler_tag1_base, "field 'linear_recycler_tag1_base'");
        view = finder.findRequiredView(source, R.id.tv_recycler_tag1, "field 'tv_recycler_tag1'");
        target.tv_recycler_tag1 = finder.castView(view, R.id.tv_recycler_tag1, "field 'tv_recycler_tag1'");
        view = finder.findRequiredView(source, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
        target.item_recycler_goods_name = finder.castView(view, R.id.item_recycler_goods_name, "field 'item_recycler_goods_name'");
        view = finder.findRequiredView(source, R.id.item_tv_recycler_goods_intro, "field 'item_tv_recycler_goods_intro'");
        target.item_tv_recycler_goods_intro = finder.castView(view, R.id.item_tv_recycler_goods_intro, "field 'item_tv_recycler_goods_intro'");
        view = finder.findRequiredView(source, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
        target.linear_recycler_goods_coupon_base = finder.castView(view, R.id.linear_recycler_goods_coupon_base, "field 'linear_recycler_goods_coupon_base'");
        view = finder.findRequiredView(source, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
        target.tv_recycler_goods_coupon_value = finder.castView(view, R.id.tv_recycler_goods_coupon_value, "field 'tv_recycler_goods_coupon_value'");
        view = finder.findRequiredView(source, R.id.tv_recycler_coupon, "field 'tv_recycler_coupon'");
        target.tv_recycler_coupon = finder.castView(view, R.id.tv_recycler_coupon, "field 'tv_recycler_coupon'");
        view = finder.findRequiredView(source, R.id.linear_recycler_sold_volume_base, "field 'linear_recycler_sold_volume_base'");
        target.linear_recycler_sold_volume_base = finder.castView(view, R.id.linear_recycler_sold_volume_base, "field 'linear_recycler_sold_volume_base'");
        view = finder.findRequiredView(source, R.id.tv_recycler_sold_volume_remind, "field 'tv_recycler_sold_volume_remind'");
        target.tv_recycler_sold_volume_remind = finder.castView(view, R.id.tv_recycler_sold_volume_remind, "field 'tv_recycler_sold_volume_remind'");
        view = finder.findRequiredView(source, R.id.tv_recycler_sold_volume, "field 'tv_recycler_sold_volume'");
        target.tv_recycler_sold_volume = finder.castView(view, R.id.tv_recycler_sold_volume, "field 'tv_recycler_sold_volume'");
        view = finder.findRequiredView(source, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
        target.tv_recycler_money_flag = finder.castView(view, R.id.tv_recycler_money_flag, "field 'tv_recycler_money_flag'");
        view = finder.findRequiredView(source, R.id.tv_recycler_goods_price_1, "field 'tv_recycler_goods_price_1'");
        target.tv_recycler_goods_price_1 = finder.castView(view, R.id.tv_recycler_goods_price_1, "field 'tv_recycler_goods_price_1'");
        view = finder.findRequiredView(source, R.id.tv_recycler_goods_price_tag, "field 'tv_recycler_goods_price_tag'");
        target.tv_recycler_goods_price_tag = finder.castView(view, R.id.tv_recycler_goods_price_tag, "field 'tv_recycler_goods_price_tag'");
        view = finder.findRequiredView(source, R.id.linear_recycler_goods_status, "field 'linear_recycler_goods_status'");
        target.linear_recycler_goods_status = finder.castView(view, R.id.linear_recycler_goods_status, "field 'linear_recycler_goods_status'");
        view = finder.findRequiredView(source, R.id.tv_recycler_goods_status, "field 'tv_recycler_goods_status'");
        target.tv_recycler_goods_status = finder.castView(view, R.id.tv_recycler_goods_status, "field 'tv_recycler_goods_status'");
        view = finder.findRequiredView(source, R.id.img_recycler_goods_status_ing, "field 'img_recycler_goods_status_ing'");
        target.img_recycler_goods_status_ing = finder.castView(view, R.id.img_recycler_goods_status_ing, "field 'img_recycler_goods_status_ing'");
        // The activity tag container and the image inside it are bound as two separate fields;
        // ModuleGoodsVH toggles the container's visibility and resizes and loads the image.
        view = finder.findRequiredView(source, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
        target.relative_item_norm_goods_act_tag_base = finder.castView(view, R.id.relative_item_norm_goods_act_tag_base, "field 'relative_item_norm_goods_act_tag_base'");
        view = finder.findRequiredView(source, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
        target.img_item_norm_goods_act_tag = finder.castView(view, R.id.img_item_norm_goods_act_tag, "field 'img_item_norm_goods_act_tag'");
    }

    /**
     * Nulls the same twenty fields that bind set, so the holder stops pointing at these views; any
     * use of a field after this call and before the next bind gets null.
     */
    @Override public void unbind(T target) {
        target.item_recycler_goods_pic = null;
        target.item_normal_recycler_linear_video_tag = null;
        target.linear_recycler_tag1_base = null;
        target.tv_recycler_tag1 = null;
        target.item_recycler_goods_name = null;
        target.item_tv_recycler_goods_intro = null;
        target.linear_recycler_goods_coupon_base = null;
        target.tv_recycler_goods_coupon_value = null;
        target.tv_recycler_coupon = null;
        target.linear_recycler_sold_volume_base = null;
        target.tv_recycler_sold_volume_remind = null;
        target.tv_recycler_sold_volume = null;
        target.tv_recycler_money_flag = null;
        target.tv_recycler_goods_price_1 = null;
        target.tv_recycler_goods_price_tag = null;
        target.linear_recycler_goods_status = null;
        target.tv_recycler_goods_status = null;
        target.img_recycler_goods_status_ing = null;
        target.relative_item_norm_goods_act_tag_base = null;
        target.img_item_norm_goods_act_tag = null;
    }
}
