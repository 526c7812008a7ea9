/*
 * Copies three views from the inflated header into a TodayCategoryListHeader1VH when
 * ButterKnife.bind runs, and nulls them on unbind. findRequiredView fails with the quoted field
 * text if an id is missing from the layout.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.category;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class TodayCategoryListHeader1VH$$ViewBinder<T extends TodayCategoryListHeader1VH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.image_category_list_header1, "field 'ivCategoryBanner'");
    target.ivCategoryBanner = finder.castView(view, R.id.image_category_list_header1, "field 'ivCategoryBanner'");
    view = finder.findRequiredView(source, R.id.grid_category_level_2, "field 'gridCategoryLevel2'");
    target.gridCategoryLevel2 = finder.castView(view, R.id.grid_category_level_2, "field 'gridCategoryLevel2'");
    view = finder.findRequiredView(source, R.id.v_divide, "field 'vDivide'");
    // vDivide is declared as a plain View, so it is assigned without castView.
    target.vDivide = view;
  }

  @Override
  public void unbind(T target) {
    target.ivCategoryBanner = null;
    target.gridCategoryLevel2 = null;
    target.vDivide = null;
  }
}
