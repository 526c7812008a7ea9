/*
 * Connects the five @Bind fields of GoodsDetailModule0TopGoodsPic to views in source, and clears
 * them again. bind looks up each view by id through ButterKnife's Finder, casts it to the field's
 * type and assigns it. unbind sets the same five fields to null. The ids, types and field names
 * here must match the @Bind annotations in the holder, or binding fails.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.detail0715.view.DetailModuleOtherBuyView;
import com.alvetec.shoppingguide.widget.HackyViewPager;
import com.jush.shj.R;

public class GoodsDetailModule0TopGoodsPic$$ViewBinder<T extends GoodsDetailModule0TopGoodsPic> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is not in source, and castView fails when the view is
        // not of the cast type. The quoted field description names the field in that error.
        target.viewpager_goods_details_pic = (HackyViewPager) finder.castView((View) finder.findRequiredView(source, R.id.viewpager_goods_details_pic, "field 'viewpager_goods_details_pic'"), R.id.viewpager_goods_details_pic, "field 'viewpager_goods_details_pic'");
        target.tv_indicator = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_indicator, "field 'tv_indicator'"), R.id.tv_indicator, "field 'tv_indicator'");
        target.linear_goods_top_lab_base = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_top_lab_base, "field 'linear_goods_top_lab_base'"), R.id.linear_goods_top_lab_base, "field 'linear_goods_top_lab_base'");
        target.tv_goods_top_lab = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_top_lab, "field 'tv_goods_top_lab'"), R.id.tv_goods_top_lab, "field 'tv_goods_top_lab'");
        target.detail_other_buy_flipper = (DetailModuleOtherBuyView) finder.castView((View) finder.findRequiredView(source, R.id.detail_other_buy_flipper, "field 'detail_other_buy_flipper'"), R.id.detail_other_buy_flipper, "field 'detail_other_buy_flipper'");
    }

    @Override
    public void unbind(T target) {
        // Drops the holder's view references; the fields must not be used after unbind until bind
        // runs again.
        target.viewpager_goods_details_pic = null;
        target.tv_indicator = null;
        target.linear_goods_top_lab_base = null;
        target.tv_goods_top_lab = null;
        target.detail_other_buy_flipper = null;
    }
}
