/*
 * Implements the ButterKnife ViewBinder contract for HomeModuleBrandSaleNewVH. bind looks up each
 * of the holder's seven annotated views in the given source by resource id and stores it in the
 * matching field. unbind sets those same seven fields back to null. The two methods cover the same
 * fields, so a bind followed by unbind leaves none of these fields pointing at a view.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

public class HomeModuleBrandSaleNewVH$$ViewBinder<T extends com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleBrandSaleNewVH> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Every lookup goes through findRequiredView, so a layout lacking any of these ids fails
     * during binding instead of leaving a null field. The quoted text names the field in that
     * failure message.
     */
    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup; each view is cast and stored before the next
        // lookup overwrites it.
        View view;
        view = finder.findRequiredView(source, com.jush.shj.R.id.img_home_modules_brand_sale_bac, "field 'img_home_modules_brand_sale_bac'");
        target.img_home_modules_brand_sale_bac = finder.castView(view, com.jush.shj.R.id.img_home_modules_brand_sale_bac, "field 'img_home_modules_brand_sale_bac'");
        view = finder.findRequiredView(source, com.jush.shj.R.id.linear_home_modules_brand_sale_base, "field 'linear_home_modules_brand_sale_base'");
        target.linear_home_modules_brand_sale_base = finder.castView(view, com.jush.shj.R.id.linear_home_modules_brand_sale_base, "field 'linear_home_modules_brand_sale_base'");
        view = finder.findRequiredView(source, com.jush.shj.R.id.linear_home_modules_brand_sale_title_base, "field 'linear_home_modules_brand_sale_title_base'");
        target.linear_home_modules_brand_sale_title_base = finder.castView(view, com.jush.shj.R.id.linear_home_modules_brand_sale_title_base, "field 'linear_home_modules_brand_sale_title_base'");
        view = finder.findRequiredView(source, com.jush.shj.R.id.tv_home_module_brand_sale_add_num, "field 'tv_home_module_brand_sale_add_num'");
        target.tv_home_module_brand_sale_add_num = finder.castView(view, com.jush.shj.R.id.tv_home_module_brand_sale_add_num, "field 'tv_home_module_brand_sale_add_num'");
        // castView casts to the field's declared type, so this id must belong to an
        // IndexHomeModuleBrandSaleView and the next one to a ConvenientBanner, or binding fails
        // here.
        view = finder.findRequiredView(source, com.jush.shj.R.id.flipper_home_modules_brand_sale, "field 'flipper_home_modules_brand_sale'");
        target.flipper_home_modules_brand_sale = finder.castView(view, com.jush.shj.R.id.flipper_home_modules_brand_sale, "field 'flipper_home_modules_brand_sale'");
        view = finder.findRequiredView(source, com.jush.shj.R.id.banner_home_modules_brand_sale, "field 'banner_home_modules_brand_sale'");
        target.banner_home_modules_brand_sale = finder.castView(view, com.jush.shj.R.id.banner_home_modules_brand_sale, "field 'banner_home_modules_brand_sale'");
        view = finder.findRequiredView(source, com.jush.shj.R.id.linear_home_modules_brand_sale_indicator_base, "field 'linear_home_modules_brand_sale_indicator_base'");
        target.linear_home_modules_brand_sale_indicator_base = finder.castView(view, com.jush.shj.R.id.linear_home_modules_brand_sale_indicator_base, "field 'linear_home_modules_brand_sale_indicator_base'");
    }

    /**
     * Clears the same fields bind filled, in the same order, so the holder no longer holds these
     * views after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.img_home_modules_brand_sale_bac = null;
        target.linear_home_modules_brand_sale_base = null;
        target.linear_home_modules_brand_sale_title_base = null;
        target.tv_home_module_brand_sale_add_num = null;
        target.flipper_home_modules_brand_sale = null;
        target.banner_home_modules_brand_sale = null;
        target.linear_home_modules_brand_sale_indicator_base = null;
    }
}
