/*
 * Binds the views of a GoodsDetailModule1GoodsLab holder and releases them, using the ButterKnife
 * binding interface. bind looks up each required view under the given source by its resource id,
 * casts it, and stores it in the matching target field. unbind sets those same ten fields back to
 * null. bind must run before the holder reads any of these fields.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.vh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * Generic over the holder type, so a subclass of GoodsDetailModule1GoodsLab can reuse this binder
 * for the inherited fields.
 */
public class GoodsDetailModule1GoodsLab$$ViewBinder<T extends GoodsDetailModule1GoodsLab> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails instead of returning null when the id is missing from the layout,
        // and the "field '...'" text names the field in that error. castView then casts to the
        // field's declared type, so a layout widget of the wrong class also fails here.
        target.relative_goods_detail_lab = finder.castView((View) finder.findRequiredView(source, R.id.relative_goods_detail_lab, "field 'relative_goods_detail_lab'"), R.id.relative_goods_detail_lab, "field 'relative_goods_detail_lab'");
        target.linear_goods_detail_lab_normal = finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_lab_normal, "field 'linear_goods_detail_lab_normal'"), R.id.linear_goods_detail_lab_normal, "field 'linear_goods_detail_lab_normal'");
        target.linear_goods_detail_lab_rank = finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_lab_rank, "field 'linear_goods_detail_lab_rank'"), R.id.linear_goods_detail_lab_rank, "field 'linear_goods_detail_lab_rank'");
        target.iv_goods_detail_lab_bac = finder.castView((View) finder.findRequiredView(source, R.id.iv_goods_detail_lab_bac, "field 'iv_goods_detail_lab_bac'"), R.id.iv_goods_detail_lab_bac, "field 'iv_goods_detail_lab_bac'");
        target.iv_goods_detail_lab_icon = finder.castView((View) finder.findRequiredView(source, R.id.iv_goods_detail_lab_icon, "field 'iv_goods_detail_lab_icon'"), R.id.iv_goods_detail_lab_icon, "field 'iv_goods_detail_lab_icon'");
        target.tv_goods_detail_lab_remind = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_detail_lab_remind, "field 'tv_goods_detail_lab_remind'"), R.id.tv_goods_detail_lab_remind, "field 'tv_goods_detail_lab_remind'");
        target.linear_goods_detail_lab_right_base = finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_lab_right_base, "field 'linear_goods_detail_lab_right_base'"), R.id.linear_goods_detail_lab_right_base, "field 'linear_goods_detail_lab_right_base'");
        target.linear_goods_detail_lab_rank_click = finder.castView((View) finder.findRequiredView(source, R.id.linear_goods_detail_lab_rank_click, "field 'linear_goods_detail_lab_rank_click'"), R.id.linear_goods_detail_lab_rank_click, "field 'linear_goods_detail_lab_rank_click'");
        target.tv_goods_detail_lab_rank_num = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_detail_lab_rank_num, "field 'tv_goods_detail_lab_rank_num'"), R.id.tv_goods_detail_lab_rank_num, "field 'tv_goods_detail_lab_rank_num'");
        target.tv_goods_detail_lab_rank_sale = finder.castView((View) finder.findRequiredView(source, R.id.tv_goods_detail_lab_rank_sale, "field 'tv_goods_detail_lab_rank_sale'"), R.id.tv_goods_detail_lab_rank_sale, "field 'tv_goods_detail_lab_rank_sale'");
    }

    @Override
    public void unbind(T target) {
        target.relative_goods_detail_lab = null;
        target.linear_goods_detail_lab_normal = null;
        target.linear_goods_detail_lab_rank = null;
        target.iv_goods_detail_lab_bac = null;
        target.iv_goods_detail_lab_icon = null;
        target.tv_goods_detail_lab_remind = null;
        target.linear_goods_detail_lab_right_base = null;
        target.linear_goods_detail_lab_rank_click = null;
        target.tv_goods_detail_lab_rank_num = null;
        target.tv_goods_detail_lab_rank_sale = null;
    }
}
