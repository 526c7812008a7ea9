/*
 * Binds the five text views of BrandItemTwoInfoVH through ButterKnife. bind looks up each required
 * id in source, casts the view to the field's type and assigns it to the matching field of the
 * target, and unbind sets those five fields back to null.
 */
package com.alvetec.shoppingguide.page.brand.adapter.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class BrandItemTwoInfoVH$$ViewBinder<T extends BrandItemTwoInfoVH> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView reports the named field when its id is absent from source, so a layout
   * without any one of these five ids fails at bind time rather than on first use.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_brand_item_info_two_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_brand_item_info_two_title, "field 'tv_brand_item_info_two_title'"), R.id.tv_brand_item_info_two_title, "field 'tv_brand_item_info_two_title'");
    target.tv_brand_item_info_two_sub_title = finder.castView((View) finder.findRequiredView(source, R.id.tv_brand_item_info_two_sub_title, "field 'tv_brand_item_info_two_sub_title'"), R.id.tv_brand_item_info_two_sub_title, "field 'tv_brand_item_info_two_sub_title'");
    target.tv_tip1 = finder.castView((View) finder.findRequiredView(source, R.id.tv_tip1, "field 'tv_tip1'"), R.id.tv_tip1, "field 'tv_tip1'");
    target.tv_tip2 = finder.castView((View) finder.findRequiredView(source, R.id.tv_tip2, "field 'tv_tip2'"), R.id.tv_tip2, "field 'tv_tip2'");
    target.tv_tip3 = finder.castView((View) finder.findRequiredView(source, R.id.tv_tip3, "field 'tv_tip3'"), R.id.tv_tip3, "field 'tv_tip3'");
  }

  /**
   * After this call the five fields stay null until bind runs again, so the holder must not touch
   * them in between.
   */
  @Override
  public void unbind(T target) {
    target.tv_brand_item_info_two_title = null;
    target.tv_brand_item_info_two_sub_title = null;
    target.tv_tip1 = null;
    target.tv_tip2 = null;
    target.tv_tip3 = null;
  }
}
