/*
 * Connects the goods-info holder's fields to its inflated views. bind runs from the
 * ButterKnife.bind call in the holder's constructor. For each of twenty resource ids, it finds the
 * view under source and casts it to the type of the matching field on target. unbind sets the same
 * twenty fields to null so the holder stops referencing the view tree. The two lists must stay in
 * step whenever a field is added or removed.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * T is bounded by the holder class, so this binder also serves any subclass of it. Every field it
 * assigns must be non-private and in the same package, because the assignments are direct.
 */
public class GoodsDetailModule2GoodsInfo$$ViewBinder<T extends GoodsDetailModule2GoodsInfo> implements ButterKnife.ViewBinder<T> {
    /**
     * Each lookup uses findRequiredView, which throws an exception naming the field when the id is
     * absent from source. A layout missing any of these ids therefore stops binding at that line,
     * and the fields after it stay unset. The quoted description strings only feed those error
     * messages.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // castView takes its result type from the field being assigned, so this one yields an
        // ImageView. A layout that gives this id to a different widget class fails here rather
        // than at first use.
        target.img_tmall_tag = finder.castView((View) finder.findRequiredView(source, R.id.img_tmall_tag, "field 'img_tmall_tag'"), R.id.img_tmall_tag, "field 'img_tmall_tag'");
        target.tv_top_goods_name = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_name, "field 'tv_top_goods_name'"), R.id.tv_top_goods_name, "field 'tv_top_goods_name'");
        target.tv_top_goods_price_tag = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_price_tag, "field 'tv_top_goods_price_tag'"), R.id.tv_top_goods_price_tag, "field 'tv_top_goods_price_tag'");
        target.tv_top_goods_price = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_price, "field 'tv_top_goods_price'"), R.id.tv_top_goods_price, "field 'tv_top_goods_price'");
        target.tv_top_goods_original_price = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_original_price, "field 'tv_top_goods_original_price'"), R.id.tv_top_goods_original_price, "field 'tv_top_goods_original_price'");
        target.layout_top_goods_original_price = finder.castView((View) finder.findRequiredView(source, R.id.layout_top_goods_original_price, "field 'layout_top_goods_original_price'"), R.id.layout_top_goods_original_price, "field 'layout_top_goods_original_price'");
        target.tv_top_sold_remind = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'"), R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'");
        target.tv_top_sales_volume = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'"), R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'");
        target.tv_top_sales_tenth = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_sales_tenth, "field 'tv_top_sales_tenth'"), R.id.tv_top_sales_tenth, "field 'tv_top_sales_tenth'");
        // Container for the rebate and share-cash labels; the holder hides or shows it as a whole.
        target.linear_goods_detail_proxy_tag_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_proxy_tag_base, "field 'linear_goods_detail_proxy_tag_base'"), R.id.linear_goods_detail_proxy_tag_base, "field 'linear_goods_detail_proxy_tag_base'");
        target.tv_goods_detail_share_cash = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_detail_share_cash, "field 'tv_goods_detail_share_cash'"), R.id.tv_goods_detail_share_cash, "field 'tv_goods_detail_share_cash'");
        target.tv_goods_detail_proxy_rebate = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_detail_proxy_rebate, "field 'tv_goods_detail_proxy_rebate'"), R.id.tv_goods_detail_proxy_rebate, "field 'tv_goods_detail_proxy_rebate'");
        // Tag list view from the flowlayout library; the holder later sets a TagAdapter on it.
        target.flow_layout_top_goods_tag = finder.castView((View) finder.findRequiredView(source, R.id.flow_layout_top_goods_tag, "field 'flow_layout_top_goods_tag'"), R.id.flow_layout_top_goods_tag, "field 'flow_layout_top_goods_tag'");
        target.tv_top_goods_coupon = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_coupon, "field 'tv_top_goods_coupon'"), R.id.tv_top_goods_coupon, "field 'tv_top_goods_coupon'");
        target.relative_top_goods_coupon_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_top_goods_coupon_base, "field 'relative_top_goods_coupon_base'"), R.id.relative_top_goods_coupon_base, "field 'relative_top_goods_coupon_base'");
        target.tv_top_goods_coupon_deadline = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_coupon_deadline, "field 'tv_top_goods_coupon_deadline'"), R.id.tv_top_goods_coupon_deadline, "field 'tv_top_goods_coupon_deadline'");
        target.tv_top_get_coupon = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_get_coupon, "field 'tv_top_get_coupon'"), R.id.tv_top_get_coupon, "field 'tv_top_get_coupon'");
        target.relative_top_gift_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_top_gift_base, "field 'relative_top_gift_base'"), R.id.relative_top_gift_base, "field 'relative_top_gift_base'");
        target.tv_top_gift = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_gift, "field 'tv_top_gift'"), R.id.tv_top_gift, "field 'tv_top_gift'");
        target.tv_top_editor = finder.castView((View) finder.findRequiredView(source, R.id.tv_top_editor, "field 'tv_top_editor'"), R.id.tv_top_editor, "field 'tv_top_editor'");
    }

    /**
     * Only drops references and does not touch the views themselves. Reading any of these fields
     * afterwards gives null until bind runs again.
     */
    @Override
    public void unbind(T target) {
        target.img_tmall_tag = null;
        target.tv_top_goods_name = null;
        target.tv_top_goods_price_tag = null;
        target.tv_top_goods_price = null;
        target.tv_top_goods_original_price = null;
        target.layout_top_goods_original_price = null;
        target.tv_top_sold_remind = null;
        target.tv_top_sales_volume = null;
        target.tv_top_sales_tenth = null;
        target.linear_goods_detail_proxy_tag_base = null;
        target.tv_goods_detail_share_cash = null;
        target.tv_goods_detail_proxy_rebate = null;
        target.flow_layout_top_goods_tag = null;
        target.tv_top_goods_coupon = null;
        target.relative_top_goods_coupon_base = null;
        target.tv_top_goods_coupon_deadline = null;
        target.tv_top_get_coupon = null;
        target.relative_top_gift_base = null;
        target.tv_top_gift = null;
        target.tv_top_editor = null;
    }
}
