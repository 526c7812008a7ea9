/*
 * Binds SearchPreFragment's tab indicator and view pager from the inflated layout into its fields
 * through ButterKnife. Each lookup is required, so a layout missing either id makes bind fail with
 * the quoted field name.
 */
package com.alvetec.shoppingguide.page.search0724;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class SearchPreFragment$$ViewBinder<T extends SearchPreFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_pre_indicator, "field 'search_pre_indicator'");
    target.search_pre_indicator = finder.castView(view, R.id.search_pre_indicator, "field 'search_pre_indicator'");
    view = finder.findRequiredView(source, R.id.search_pre_view_pager, "field 'search_pre_view_pager'");
    target.search_pre_view_pager = finder.castView(view, R.id.search_pre_view_pager, "field 'search_pre_view_pager'");
  }

  /**
   * Clearing both fields drops the fragment's references to the views.
   */
  @Override
  public void unbind(T target) {
    target.search_pre_indicator = null;
    target.search_pre_view_pager = null;
  }
}
