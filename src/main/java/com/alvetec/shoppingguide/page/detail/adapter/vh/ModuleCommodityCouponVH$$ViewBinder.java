/*
 * Connects the coupon row's four views to a ModuleCommodityCouponVH and releases them again. bind
 * asks the finder for each required id in source, which fails with the quoted field description
 * when the view is absent, and casts the result to the field's declared type. unbind clears the
 * same four fields, so the holder must be bound again before its views are used.
 */
package com.alvetec.shoppingguide.page.detail.adapter.vh;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ModuleCommodityCouponVH$$ViewBinder<T extends ModuleCommodityCouponVH>
        implements ButterKnife.ViewBinder<T> {
    public ModuleCommodityCouponVH$$ViewBinder() {
    }

    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.relative_top_goods_coupon_base = (RelativeLayout)finder.castView((View)finder.findRequiredView(source, R.id.relative_top_goods_coupon_base, "field \'relative_top_goods_coupon_base\'"), R.id.relative_top_goods_coupon_base, "field \'relative_top_goods_coupon_base\'");
        target.tv_top_goods_coupon = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_top_goods_coupon, "field \'tv_top_goods_coupon\'"), R.id.tv_top_goods_coupon, "field \'tv_top_goods_coupon\'");
        target.tv_top_goods_coupon_deadline = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_top_goods_coupon_deadline, "field \'tv_top_goods_coupon_deadline\'"), R.id.tv_top_goods_coupon_deadline, "field \'tv_top_goods_coupon_deadline\'");
        target.tv_top_get_coupon = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.tv_top_get_coupon, "field \'tv_top_get_coupon\'"), R.id.tv_top_get_coupon, "field \'tv_top_get_coupon\'");
    }

    /**
     * Every field assigned in bind is set back to null here, so adding a view means changing both
     * methods together.
     */
    public void unbind(T target) {
        target.relative_top_goods_coupon_base = null;
        target.tv_top_goods_coupon = null;
        target.tv_top_goods_coupon_deadline = null;
        target.tv_top_get_coupon = null;
    }
}
