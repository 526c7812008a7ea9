/*
 * Binds the ten views of the price row to a ModuleCommodityPriceVH and lets them go again. For
 * every field, bind asks the finder for the required view by id in source, which reports the
 * quoted field text when the view is absent, and casts it to TextView or LinearLayout as the field
 * declares. unbind clears the same ten fields, so the holder must be bound again before its views
 * are used.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ModuleCommodityPriceVH$$ViewBinder<T extends ModuleCommodityPriceVH>
        implements ButterKnife.ViewBinder<T> {
    public ModuleCommodityPriceVH$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.tv_top_goods_price_tag = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_top_goods_price_tag, "field \'tv_top_goods_price_tag\'"), R.id.tv_top_goods_price_tag, "field \'tv_top_goods_price_tag\'");
        target.tv_money_flag = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_money_flag, "field \'tv_money_flag\'"), R.id.tv_money_flag, "field \'tv_money_flag\'");
        target.tv_top_goods_price = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_top_goods_price, "field \'tv_top_goods_price\'"), R.id.tv_top_goods_price, "field \'tv_top_goods_price\'");
        target.linear_goods_detail_proxy_tag_base = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_goods_detail_proxy_tag_base, "field \'linear_goods_detail_proxy_tag_base\'"), R.id.linear_goods_detail_proxy_tag_base, "field \'linear_goods_detail_proxy_tag_base\'");
        target.tv_goods_detail_share_cash = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_goods_detail_share_cash, "field \'tv_goods_detail_share_cash\'"), R.id.tv_goods_detail_share_cash, "field \'tv_goods_detail_share_cash\'");
        target.tv_goods_detail_proxy_rebate = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_goods_detail_proxy_rebate, "field \'tv_goods_detail_proxy_rebate\'"), R.id.tv_goods_detail_proxy_rebate, "field \'tv_goods_detail_proxy_rebate\'");
        target.layout_top_goods_original_price = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.layout_top_goods_original_price, "field \'layout_top_goods_original_price\'"), R.id.layout_top_goods_original_price, "field \'layout_top_goods_original_price\'");
        target.tv_top_goods_original_price = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_top_goods_original_price, "field \'tv_top_goods_original_price\'"), R.id.tv_top_goods_original_price, "field \'tv_top_goods_original_price\'");
        // Unlike the other nine views, root is looked up through the com.umeng.R id table instead
        // of the app's R class, so the layout must hold a view with that id and it must be a
        // LinearLayout for the cast to pass.
        target.root = (LinearLayout)finder.castView((View)finder.findRequiredView(source, com.umeng.R.id.root, "field \'root\'"), com.umeng.R.id.root, "field \'root\'");
        target.linear_price = (LinearLayout)finder.castView((View)finder.findRequiredView(source, R.id.linear_price, "field \'linear_price\'"), R.id.linear_price, "field \'linear_price\'");
    }

    /**
     * Each field nulled here matches one assignment in bind, so adding a view means adding it in
     * both places to avoid leaving a reference to a detached view.
     */
    public void unbind(T target) {
        target.tv_top_goods_price_tag = null;
        target.tv_money_flag = null;
        target.tv_top_goods_price = null;
        target.linear_goods_detail_proxy_tag_base = null;
        target.tv_goods_detail_share_cash = null;
        target.tv_goods_detail_proxy_rebate = null;
        target.layout_top_goods_original_price = null;
        target.tv_top_goods_original_price = null;
        target.root = null;
        target.linear_price = null;
    }
}
