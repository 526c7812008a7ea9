/*
 * Binds SearchResultFragment's views from the inflated layout into its fields through ButterKnife:
 * the tab indicator, the pager, the help entry, the float-button group with its current and total
 * counters, and the back-to-top container and image. unbind nulls the same nine fields. Every
 * lookup is required, so a layout missing any of these ids fails binding with the quoted field
 * name.
 */
package com.alvetec.shoppingguide.page.search0724;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class SearchResultFragment$$ViewBinder<T extends SearchResultFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.search_result_indicator, "field 'search_result_indicator'");
    target.search_result_indicator = finder.castView(view, R.id.search_result_indicator, "field 'search_result_indicator'");
    view = finder.findRequiredView(source, R.id.search_result_view_pager, "field 'search_result_view_pager'");
    target.search_result_view_pager = finder.castView(view, R.id.search_result_view_pager, "field 'search_result_view_pager'");
    // setupListeners gives this view a click handler that opens the configured help tool.
    view = finder.findRequiredView(source, R.id.search_result_linear_help_tao, "field 'linearHelpTao'");
    target.linearHelpTao = finder.castView(view, R.id.search_result_linear_help_tao, "field 'linearHelpTao'");
    // The float-button views are bound here and are reachable from outside the fragment through
    // its public getters.
    view = finder.findRequiredView(source, R.id.relative_float_btn, "field 'relativeFloatBtn'");
    target.relativeFloatBtn = finder.castView(view, R.id.relative_float_btn, "field 'relativeFloatBtn'");
    view = finder.findRequiredView(source, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
    target.linearFloatBtnNum = finder.castView(view, R.id.linear_float_btn_num, "field 'linearFloatBtnNum'");
    view = finder.findRequiredView(source, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
    target.tvFloatBtnNumCurrent = finder.castView(view, R.id.tv_float_btn_num_current, "field 'tvFloatBtnNumCurrent'");
    view = finder.findRequiredView(source, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
    target.tvFloatBtnNumTotal = finder.castView(view, R.id.tv_float_btn_num_total, "field 'tvFloatBtnNumTotal'");
    view = finder.findRequiredView(source, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
    target.linearFloatBtnToTop = finder.castView(view, R.id.linear_float_btn_to_top, "field 'linearFloatBtnToTop'");
    // In initView this image receives either a stored image path or the bundled to-top icon.
    view = finder.findRequiredView(source, R.id.backTopImg, "field 'backTopImg'");
    target.backTopImg = finder.castView(view, R.id.backTopImg, "field 'backTopImg'");
  }

  /**
   * After this runs, the fragment's view getters return null until the next bind.
   */
  @Override
  public void unbind(T target) {
    target.search_result_indicator = null;
    target.search_result_view_pager = null;
    target.linearHelpTao = null;
    target.relativeFloatBtn = null;
    target.linearFloatBtnNum = null;
    target.tvFloatBtnNumCurrent = null;
    target.tvFloatBtnNumTotal = null;
    target.linearFloatBtnToTop = null;
    target.backTopImg = null;
  }
}
