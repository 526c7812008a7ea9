/*
 * Connects the fields of HomeModuleBrandSaleBannerItemHolder to views in an inflated layout
 * through ButterKnife's ViewBinder contract. bind looks up each id with the Finder and assigns the
 * typed widget, and unbind sets the same fields back to null. ButterKnife.bind(this, rootView) in
 * the holder's createView is what reaches this class, so the layout must already be inflated at
 * that point. The lookups here must stay in step with the @Bind annotations on the holder: a new
 * bound view needs both a lookup in bind and a reset in unbind.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * Generic in T, so it also serves subclasses of the holder. It writes the fields directly, which
 * means they must stay non-private in the holder and this class must stay in the same package.
 */
public class HomeModuleBrandSaleBannerItemHolder$$ViewBinder<T extends HomeModuleBrandSaleBannerItemHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an exception naming the quoted field when the id is absent, so
    // every id below must exist in the inflated layout. The quoted string is used only in that
    // error message.
    view = finder.findRequiredView(source, R.id.linear_brand_modules_recommend_base, "field 'linear_brand_modules_recommend_base'");
    target.linear_brand_modules_recommend_base = finder.castView(view, R.id.linear_brand_modules_recommend_base, "field 'linear_brand_modules_recommend_base'");
    view = finder.findRequiredView(source, R.id.linear_brand_recommend_info_base, "field 'linear_brand_recommend_info_base'");
    target.linear_brand_recommend_info_base = finder.castView(view, R.id.linear_brand_recommend_info_base, "field 'linear_brand_recommend_info_base'");
    view = finder.findRequiredView(source, R.id.img_brand_recommend_info_bac, "field 'img_brand_recommend_info_bac'");
    target.img_brand_recommend_info_bac = finder.castView(view, R.id.img_brand_recommend_info_bac, "field 'img_brand_recommend_info_bac'");
    view = finder.findRequiredView(source, R.id.linear_brand_recommend_title_base, "field 'linear_brand_recommend_title_base'");
    target.linear_brand_recommend_title_base = finder.castView(view, R.id.linear_brand_recommend_title_base, "field 'linear_brand_recommend_title_base'");
    view = finder.findRequiredView(source, R.id.img_brand_recommend_icon, "field 'img_brand_recommend_icon'");
    target.img_brand_recommend_icon = finder.castView(view, R.id.img_brand_recommend_icon, "field 'img_brand_recommend_icon'");
    view = finder.findRequiredView(source, R.id.tv_brand_recommend_title, "field 'tv_brand_recommend_title'");
    target.tv_brand_recommend_title = finder.castView(view, R.id.tv_brand_recommend_title, "field 'tv_brand_recommend_title'");
    view = finder.findRequiredView(source, R.id.linear_brand_recommend_tag_bac, "field 'linear_brand_recommend_tag_bac'");
    target.linear_brand_recommend_tag_bac = finder.castView(view, R.id.linear_brand_recommend_tag_bac, "field 'linear_brand_recommend_tag_bac'");
    view = finder.findRequiredView(source, R.id.tv_brand_recommend_tag_name, "field 'tv_brand_recommend_tag_name'");
    target.tv_brand_recommend_tag_name = finder.castView(view, R.id.tv_brand_recommend_tag_name, "field 'tv_brand_recommend_tag_name'");
    view = finder.findRequiredView(source, R.id.tv_brand_recommend_main_word, "field 'tv_brand_recommend_main_word'");
    target.tv_brand_recommend_main_word = finder.castView(view, R.id.tv_brand_recommend_main_word, "field 'tv_brand_recommend_main_word'");
    view = finder.findRequiredView(source, R.id.tv_brand_recommend_left_words, "field 'tv_brand_recommend_left_words'");
    target.tv_brand_recommend_left_words = finder.castView(view, R.id.tv_brand_recommend_left_words, "field 'tv_brand_recommend_left_words'");
    // view_line is declared as a plain View in the holder, so it is assigned without castView.
    view = finder.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.view_line = view;
    view = finder.findRequiredView(source, R.id.tv_brand_recommend_right_words, "field 'tv_brand_recommend_right_words'");
    target.tv_brand_recommend_right_words = finder.castView(view, R.id.tv_brand_recommend_right_words, "field 'tv_brand_recommend_right_words'");
    view = finder.findRequiredView(source, R.id.tv_brand_recommend_sale_num, "field 'tv_brand_recommend_sale_num'");
    target.tv_brand_recommend_sale_num = finder.castView(view, R.id.tv_brand_recommend_sale_num, "field 'tv_brand_recommend_sale_num'");
    view = finder.findRequiredView(source, R.id.tv_fans, "field 'tv_fans'");
    target.tv_fans = finder.castView(view, R.id.tv_fans, "field 'tv_fans'");
    view = finder.findRequiredView(source, R.id.tv_timer_tips, "field 'tv_timer_tips'");
    target.tv_timer_tips = finder.castView(view, R.id.tv_timer_tips, "field 'tv_timer_tips'");
    // These hour, minute and second views are the ones that bindCountdown later passes to
    // startCountdown.
    view = finder.findRequiredView(source, R.id.countdown_view_tv_hour, "field 'countdown_view_tv_hour'");
    target.countdown_view_tv_hour = finder.castView(view, R.id.countdown_view_tv_hour, "field 'countdown_view_tv_hour'");
    view = finder.findRequiredView(source, R.id.countdown_view_tv_minute, "field 'countdown_view_tv_minute'");
    target.countdown_view_tv_minute = finder.castView(view, R.id.countdown_view_tv_minute, "field 'countdown_view_tv_minute'");
    view = finder.findRequiredView(source, R.id.countdown_view_tv_second, "field 'countdown_view_tv_second'");
    target.countdown_view_tv_second = finder.castView(view, R.id.countdown_view_tv_second, "field 'countdown_view_tv_second'");
    view = finder.findRequiredView(source, R.id.layout_timer, "field 'layout_timer'");
    target.layout_timer = finder.castView(view, R.id.layout_timer, "field 'layout_timer'");
    view = finder.findRequiredView(source, R.id.countdown_view_tv_day, "field 'countdown_view_tv_day'");
    target.countdown_view_tv_day = finder.castView(view, R.id.countdown_view_tv_day, "field 'countdown_view_tv_day'");
    // The layout id gird_brand_goods and the field girdGoods have different names, and the message
    // string names the field, not the id.
    view = finder.findRequiredView(source, R.id.gird_brand_goods, "field 'girdGoods'");
    target.girdGoods = finder.castView(view, R.id.gird_brand_goods, "field 'girdGoods'");
  }

  /**
   * Clears exactly the fields assigned in bind, in the same order, so the holder no longer
   * references the views. Any field added to bind needs a matching reset here.
   */
  @Override
  public void unbind(T target) {
    target.linear_brand_modules_recommend_base = null;
    target.linear_brand_recommend_info_base = null;
    target.img_brand_recommend_info_bac = null;
    target.linear_brand_recommend_title_base = null;
    target.img_brand_recommend_icon = null;
    target.tv_brand_recommend_title = null;
    target.linear_brand_recommend_tag_bac = null;
    target.tv_brand_recommend_tag_name = null;
    target.tv_brand_recommend_main_word = null;
    target.tv_brand_recommend_left_words = null;
    target.view_line = null;
    target.tv_brand_recommend_right_words = null;
    target.tv_brand_recommend_sale_num = null;
    target.tv_fans = null;
    target.tv_timer_tips = null;
    target.countdown_view_tv_hour = null;
    target.countdown_view_tv_minute = null;
    target.countdown_view_tv_second = null;
    target.layout_timer = null;
    target.countdown_view_tv_day = null;
    target.girdGoods = null;
  }
}
