/*
 * Connects the seven banner-module views declared in HomeModuleBannerFixVH to their layout ids
 * when ButterKnife.bind runs, and sets each back to null on unbind. Every lookup uses
 * findRequiredView, so the layout must contain all seven ids. castView converts each found View to
 * the field's declared type and quotes the field name in the error if either step fails.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class HomeModuleBannerFixVH$$ViewBinder<T extends HomeModuleBannerFixVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.relative_index_home_pick_modules_banner_base, "field 'bannerBase'");
    target.bannerBase = finder.castView(view, R.id.relative_index_home_pick_modules_banner_base, "field 'bannerBase'");
    view = finder.findRequiredView(source, R.id.img_home_pick_modules_banner_bac, "field 'img_home_pick_modules_banner_bac'");
    target.img_home_pick_modules_banner_bac = finder.castView(view, R.id.img_home_pick_modules_banner_bac, "field 'img_home_pick_modules_banner_bac'");
    view = finder.findRequiredView(source, R.id.index_home_pick_modules_banner_fix, "field 'topBanner'");
    target.topBanner = finder.castView(view, R.id.index_home_pick_modules_banner_fix, "field 'topBanner'");
    // indicatorBase is the container the holder fills with dot views, while
    // linear_banner_indicator_num below wraps the numeric counter.
    view = finder.findRequiredView(source, R.id.linear_banner_indicator_base, "field 'indicatorBase'");
    target.indicatorBase = finder.castView(view, R.id.linear_banner_indicator_base, "field 'indicatorBase'");
    view = finder.findRequiredView(source, R.id.linear_banner_indicator_num, "field 'linear_banner_indicator_num'");
    target.linear_banner_indicator_num = finder.castView(view, R.id.linear_banner_indicator_num, "field 'linear_banner_indicator_num'");
    // tv_curren_num and tv_total_num are the two counter texts the holder uses for its numeric
    // page indicator.
    view = finder.findRequiredView(source, R.id.tv_curren_num, "field 'tv_curren_num'");
    target.tv_curren_num = finder.castView(view, R.id.tv_curren_num, "field 'tv_curren_num'");
    view = finder.findRequiredView(source, R.id.tv_total_num, "field 'tv_total_num'");
    target.tv_total_num = finder.castView(view, R.id.tv_total_num, "field 'tv_total_num'");
  }

  @Override
  public void unbind(T target) {
    // unbind clears the same seven fields in the order that bind set them.
    target.bannerBase = null;
    target.img_home_pick_modules_banner_bac = null;
    target.topBanner = null;
    target.indicatorBase = null;
    target.linear_banner_indicator_num = null;
    target.tv_curren_num = null;
    target.tv_total_num = null;
  }
}
