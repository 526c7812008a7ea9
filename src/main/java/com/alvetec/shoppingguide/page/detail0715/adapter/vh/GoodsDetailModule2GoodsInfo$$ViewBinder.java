/*
 * Connects the goods-info view holder to its row layout. bind looks up each resource id in the
 * source through ButterKnife's Finder, casts the view to the declared widget type and stores it in
 * the matching holder field; unbind clears those same fields. The holder's constructor starts bind
 * through ButterKnife.bind, so every field listed here is set before any bindItem call reads it.
 * Field names and types here must match the holder's declarations exactly.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.jush.shj.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * ButterKnife 生成的 商品信息价格模块 绑定
 */
public class GoodsDetailModule2GoodsInfo$$ViewBinder<T extends GoodsDetailModule2GoodsInfo> implements ButterKnife.ViewBinder<T> {

    /**
     * Every lookup is required. If the inflated layout lacks one of these ids, findRequiredView
     * throws and no later field in the list gets assigned. Adding a field to the holder therefore
     * means adding its view to the row layout as well. The quoted field text only labels the field
     * in the error message.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // The source is the item view handed to the holder's constructor. castView checks the
        // found view against the declared type, so an id that points to another widget class fails
        // here at bind time, not later when setText is called.
        target.tv_top_goods_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_price, "field 'tv_top_goods_price'"), R.id.tv_top_goods_price, "field 'tv_top_goods_price'");
        target.tv_top_goods_original_price = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_original_price, "field 'tv_top_goods_original_price'"), R.id.tv_top_goods_original_price, "field 'tv_top_goods_original_price'");
        target.tv_top_sold_remind = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'"), R.id.tv_top_sold_remind, "field 'tv_top_sold_remind'");
        target.tv_top_sales_volume = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'"), R.id.tv_top_sales_volume, "field 'tv_top_sales_volume'");
        // Containers are bound as well as text views, because the holder toggles their visibility
        // to hide or show whole rows.
        target.linear_goods_detail_proxy_rebate_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_base, "field 'linear_goods_detail_proxy_rebate_base'"), R.id.linear_goods_detail_proxy_rebate_base, "field 'linear_goods_detail_proxy_rebate_base'");
        target.tv_goods_detail_proxy_rebate_now = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_detail_proxy_rebate_now, "field 'tv_goods_detail_proxy_rebate_now'"), R.id.tv_goods_detail_proxy_rebate_now, "field 'tv_goods_detail_proxy_rebate_now'");
        target.linear_goods_detail_proxy_rebate_high_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_high_base, "field 'linear_goods_detail_proxy_rebate_high_base'"), R.id.linear_goods_detail_proxy_rebate_high_base, "field 'linear_goods_detail_proxy_rebate_high_base'");
        target.tv_goods_detail_proxy_rebate_high = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_detail_proxy_rebate_high, "field 'tv_goods_detail_proxy_rebate_high'"), R.id.tv_goods_detail_proxy_rebate_high, "field 'tv_goods_detail_proxy_rebate_high'");
        target.linear_goods_detail_proxy_rebate_go_high = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_proxy_rebate_go_high, "field 'linear_goods_detail_proxy_rebate_go_high'"), R.id.linear_goods_detail_proxy_rebate_go_high, "field 'linear_goods_detail_proxy_rebate_go_high'");
        target.img_tmall_tag = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.img_tmall_tag, "field 'img_tmall_tag'"), R.id.img_tmall_tag, "field 'img_tmall_tag'");
        target.tv_top_goods_name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_name, "field 'tv_top_goods_name'"), R.id.tv_top_goods_name, "field 'tv_top_goods_name'");
        target.relative_goods_detail_special_text_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_goods_detail_special_text_base, "field 'relative_goods_detail_special_text_base'"), R.id.relative_goods_detail_special_text_base, "field 'relative_goods_detail_special_text_base'");
        // The flow layout is bound empty here. bindSpecialText later gives it an adapter that
        // builds one tag view per special-text entry.
        target.flow_layout_goods_detail_special_text = (TagFlowLayout) finder.castView((View) finder.findRequiredView(source, R.id.flow_layout_goods_detail_special_text, "field 'flow_layout_goods_detail_special_text'"), R.id.flow_layout_goods_detail_special_text, "field 'flow_layout_goods_detail_special_text'");
        target.relative_top_goods_coupon_base = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.relative_top_goods_coupon_base, "field 'relative_top_goods_coupon_base'"), R.id.relative_top_goods_coupon_base, "field 'relative_top_goods_coupon_base'");
        target.tv_top_goods_coupon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_coupon, "field 'tv_top_goods_coupon'"), R.id.tv_top_goods_coupon, "field 'tv_top_goods_coupon'");
        target.tv_top_goods_coupon_deadline = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_goods_coupon_deadline, "field 'tv_top_goods_coupon_deadline'"), R.id.tv_top_goods_coupon_deadline, "field 'tv_top_goods_coupon_deadline'");
        target.tv_top_get_coupon = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_get_coupon, "field 'tv_top_get_coupon'"), R.id.tv_top_get_coupon, "field 'tv_top_get_coupon'");
        target.linear_top_editor_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_top_editor_base, "field 'linear_top_editor_base'"), R.id.linear_top_editor_base, "field 'linear_top_editor_base'");
        target.tv_detail_editor_share = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_detail_editor_share, "field 'tv_detail_editor_share'"), R.id.tv_detail_editor_share, "field 'tv_detail_editor_share'");
        target.tv_top_editor_say = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_top_editor_say, "field 'tv_top_editor_say'"), R.id.tv_top_editor_say, "field 'tv_top_editor_say'");
        // The expandable view and tv_top_editor_say are looked up by separate ids, although
        // bindItem writes the same editor text into both.
        target.ex_tv_top_editor_say = (ExpandableTextView) finder.castView((View) finder.findRequiredView(source, R.id.ex_tv_top_editor_say, "field 'ex_tv_top_editor_say'"), R.id.ex_tv_top_editor_say, "field 'ex_tv_top_editor_say'");
    }

    /**
     * Drops the references to the row's views. Any later bindItem call on the same holder hits
     * null fields inside its try block; the NullPointerException is caught there and only logged.
     */
    @Override
    public void unbind(T target) {
        // This list must cover every field that bind assigns, or that field keeps its view after
        // unbinding.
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
        target.tv_top_goods_name = null;
        target.relative_goods_detail_special_text_base = null;
        target.flow_layout_goods_detail_special_text = null;
        target.relative_top_goods_coupon_base = null;
        target.tv_top_goods_coupon = null;
        target.tv_top_goods_coupon_deadline = null;
        target.tv_top_get_coupon = null;
        target.linear_top_editor_base = null;
        target.tv_detail_editor_share = null;
        target.tv_top_editor_say = null;
        target.ex_tv_top_editor_say = null;
    }
}
