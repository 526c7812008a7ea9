/*
 * Connects the view holder's fields to views in its item layout and releases them again.
 * ButterKnife.bind on the holder leads to bind, which looks up each required id in source, casts
 * the view to the field's type and assigns it. unbind sets the same eighteen fields back to null.
 * The two methods must list the same fields, and the holder's fields must stay visible to this
 * class, which assigns them directly from the same package.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.pddadapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Holds no state of its own, so one instance can bind any number of holders in turn; the bound T
 * also lets it serve subclasses of the holder.
 */
public class GoodsDetailPddGoodsInfo$$ViewBinder<T extends GoodsDetailPddGoodsInfo> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // findRequiredView throws when the id is absent from source, putting the quoted field text
        // in its message, so a layout missing any of these ids fails here rather than later
        // through a null field; castView throws the same way when the view has another type.
        target.tv_top_goods_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_price, "field 'tv_top_goods_price'"), R.id.tv_top_goods_price, "field 'tv_top_goods_price'");
        target.tv_top_goods_original_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_original_price, "field 'tv_top_goods_original_price'"), R.id.tv_top_goods_original_price, "field 'tv_top_goods_original_price'");
        target.tv_top_sold_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'"), R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'");
        target.tv_top_sales_volume = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'"), R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'");
        target.linear_goods_detail_proxy_rebate_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_base, "field 'linear_goods_detail_proxy_rebate_base'"), R.id.linear_goods_detail_proxy_rebate_base, "field 'linear_goods_detail_proxy_rebate_base'");
        target.tv_goods_detail_proxy_rebate_now = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_detail_proxy_rebate_now, "field 'tv_goods_detail_proxy_rebate_now'"), R.id.tv_goods_detail_proxy_rebate_now, "field 'tv_goods_detail_proxy_rebate_now'");
        target.linear_goods_detail_proxy_rebate_high_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_high_base, "field 'linear_goods_detail_proxy_rebate_high_base'"), R.id.linear_goods_detail_proxy_rebate_high_base, "field 'linear_goods_detail_proxy_rebate_high_base'");
        target.tv_goods_detail_proxy_rebate_high = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_detail_proxy_rebate_high, "field 'tv_goods_detail_proxy_rebate_high'"), R.id.tv_goods_detail_proxy_rebate_high, "field 'tv_goods_detail_proxy_rebate_high'");
        target.linear_goods_detail_proxy_rebate_go_high = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_go_high, "field 'linear_goods_detail_proxy_rebate_go_high'"), R.id.linear_goods_detail_proxy_rebate_go_high, "field 'linear_goods_detail_proxy_rebate_go_high'");
        target.img_tmall_tag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_tmall_tag, "field 'img_tmall_tag'"), R.id.img_tmall_tag, "field 'img_tmall_tag'");
        target.img_tmall_tag_ziying = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_tmall_tag_ziying, "field 'img_tmall_tag_ziying'"), R.id.img_tmall_tag_ziying, "field 'img_tmall_tag_ziying'");
        target.tv_top_goods_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_name, "field 'tv_top_goods_name'"), R.id.tv_top_goods_name, "field 'tv_top_goods_name'");
        target.relative_goods_detail_special_text_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_goods_detail_special_text_base, "field 'relative_goods_detail_special_text_base'"), R.id.relative_goods_detail_special_text_base, "field 'relative_goods_detail_special_text_base'");
        // TagFlowLayout is a library class rather than a platform widget, so the layout must
        // declare that class for this id or the cast fails.
        target.flow_layout_goods_detail_special_text = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flow_layout_goods_detail_special_text, "field 'flow_layout_goods_detail_special_text'"), R.id.flow_layout_goods_detail_special_text, "field 'flow_layout_goods_detail_special_text'");
        target.relative_top_goods_coupon_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_top_goods_coupon_base, "field 'relative_top_goods_coupon_base'"), R.id.relative_top_goods_coupon_base, "field 'relative_top_goods_coupon_base'");
        target.tv_top_goods_coupon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_coupon, "field 'tv_top_goods_coupon'"), R.id.tv_top_goods_coupon, "field 'tv_top_goods_coupon'");
        target.tv_top_goods_coupon_deadline = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_coupon_deadline, "field 'tv_top_goods_coupon_deadline'"), R.id.tv_top_goods_coupon_deadline, "field 'tv_top_goods_coupon_deadline'");
        target.tv_top_get_coupon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_get_coupon, "field 'tv_top_get_coupon'"), R.id.tv_top_get_coupon, "field 'tv_top_get_coupon'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the holder's references to the item views; after this, any
        // code that touches these fields meets null until the holder is bound again.
        target.tv_top_goods_price = null;
        target.tv_top_goods_original_price = null;
        target.tv_top_sold_remind = null;
        target.tv_top_sales_volume = null;
        target.linear_goods_detail_proxy_rebate_base = null;
        target.tv_goods_detail_proxy_rebate_now = null;
        target.linear_goods_detail_proxy_rebate_high_base = null;
        target.tv_goods_detail_proxy_rebate_high = null;
        target.linear_goods_detail_proxy_rebate_go_high = null;
        target.img_tmall_tag = null;
        target.img_tmall_tag_ziying = null;
        target.tv_top_goods_name = null;
        target.relative_goods_detail_special_text_base = null;
        target.flow_layout_goods_detail_special_text = null;
        target.relative_top_goods_coupon_base = null;
        target.tv_top_goods_coupon = null;
        target.tv_top_goods_coupon_deadline = null;
        target.tv_top_get_coupon = null;
    }
}
