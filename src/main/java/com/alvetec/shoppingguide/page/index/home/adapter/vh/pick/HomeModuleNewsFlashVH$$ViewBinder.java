/*
 * ButterKnife binder for the news-flash holder: bind finds the background image, a divider view,
 * the base layout, the logo and the flash view in the source and stores them in the holder's
 * fields; unbind clears all five.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.alvetec.shoppingguide.page.index.home.view.IndexHomeModuleNewsFlashView;
import com.jush.shj.R;

public class HomeModuleNewsFlashVH$$ViewBinder<T extends HomeModuleNewsFlashVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so the layout must contain all five ids or binding fails with an
    // exception.
    view = finder.findRequiredView(source, R.id.img_index_home_pick_modules_news_flash_bac, "field 'imgIndexHomePickModulesNewsFlashBac'");
    target.imgIndexHomePickModulesNewsFlashBac = finder.castView(view, R.id.img_index_home_pick_modules_news_flash_bac, "field 'imgIndexHomePickModulesNewsFlashBac'");
    view = finder.findRequiredView(source, R.id.v_index_home_pick_modules_guidance_cut_news_flash, "field 'v_index_home_pick_modules_guidance_cut_news_flash'");
    // The divider field is typed as plain View, so the found view is assigned directly without
    // castView.
    target.v_index_home_pick_modules_guidance_cut_news_flash = view;
    view = finder.findRequiredView(source, R.id.relative_home_modules_news_flash_base, "field 'relative_home_modules_news_flash_base'");
    target.relative_home_modules_news_flash_base = finder.castView(view, R.id.relative_home_modules_news_flash_base, "field 'relative_home_modules_news_flash_base'");
    view = finder.findRequiredView(source, R.id.image_news_flash_logo, "field 'image_news_flash_logo'");
    target.image_news_flash_logo = finder.castView(view, R.id.image_news_flash_logo, "field 'image_news_flash_logo'");
    view = finder.findRequiredView(source, R.id.index_home_pick_modules_flash_view, "field 'index_home_pick_modules_flash_view'");
    // castView casts the found view to the field's type, failing when the layout uses a different
    // class for that id.
    target.index_home_pick_modules_flash_view = finder.castView(view, R.id.index_home_pick_modules_flash_view, "field 'index_home_pick_modules_flash_view'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the holder's references to the views.
    target.imgIndexHomePickModulesNewsFlashBac = null;
    target.v_index_home_pick_modules_guidance_cut_news_flash = null;
    target.relative_home_modules_news_flash_base = null;
    target.image_news_flash_logo = null;
    target.index_home_pick_modules_flash_view = null;
  }
}
