/*
 * Connects IndexCollectFragment's view fields to the widgets in an inflated layout, and later
 * clears them. bind looks up each layout id in source through the finder, casts the view to the
 * field's declared type and stores it on the target. unbind sets the same 29 fields back to null.
 * The fragment calls ButterKnife.bind in onCreateView and ButterKnife.unbind in onDestroyView, so
 * the fields hold views only between those two calls.
 */
package com.alvetec.shoppingguide.page.index.favorite;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * The generic T lets this binder also serve subclasses of the fragment. It writes the fragment's
 * package-private fields directly, so it must stay in the same package as IndexCollectFragment.
 */
public class IndexCollectFragment$$ViewBinder<T extends IndexCollectFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it only carries each found view into the castView call
    // that follows it.
    View view;
    // findRequiredView does not tolerate a missing id: if the layout lacks it, binding fails with
    // an exception whose message includes the quoted field description. Every id listed here must
    // therefore exist in the layout, including the ones the fragment never touches directly.
    view = finder.findRequiredView(source, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
    // castView converts the found view to the field's declared type and fails, naming the field,
    // when the widget's class does not match. Changing a field's type in the fragment also
    // requires changing the widget in the layout.
    target.tvGoodsListTitle = finder.castView(view, R.id.tv_goods_list_title, "field 'tvGoodsListTitle'");
    // The field linearRightBack is filled from the id linear_left_back. The description names the
    // field, so an error here mentions linearRightBack rather than the id.
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearRightBack'");
    target.linearRightBack = finder.castView(view, R.id.linear_left_back, "field 'linearRightBack'");
    view = finder.findRequiredView(source, R.id.linear_collect_manage, "field 'linear_collect_manage'");
    target.linear_collect_manage = finder.castView(view, R.id.linear_collect_manage, "field 'linear_collect_manage'");
    view = finder.findRequiredView(source, R.id.tv_collect_manage, "field 'tv_collect_manage'");
    target.tv_collect_manage = finder.castView(view, R.id.tv_collect_manage, "field 'tv_collect_manage'");
    view = finder.findRequiredView(source, R.id.linear_invalid_base, "field 'linear_invalid_base'");
    target.linear_invalid_base = finder.castView(view, R.id.linear_invalid_base, "field 'linear_invalid_base'");
    view = finder.findRequiredView(source, R.id.linear_invalid_cbx, "field 'linear_invalid_cbx'");
    target.linear_invalid_cbx = finder.castView(view, R.id.linear_invalid_cbx, "field 'linear_invalid_cbx'");
    view = finder.findRequiredView(source, R.id.checkbox_collect_invalid, "field 'checkbox_collect_invalid'");
    target.checkbox_collect_invalid = finder.castView(view, R.id.checkbox_collect_invalid, "field 'checkbox_collect_invalid'");
    view = finder.findRequiredView(source, R.id.tv_collect_invalid_remind, "field 'tv_collect_invalid_remind'");
    target.tv_collect_invalid_remind = finder.castView(view, R.id.tv_collect_invalid_remind, "field 'tv_collect_invalid_remind'");
    view = finder.findRequiredView(source, R.id.tv_collect_invalid_bracket1, "field 'tv_collect_invalid_bracket1'");
    target.tv_collect_invalid_bracket1 = finder.castView(view, R.id.tv_collect_invalid_bracket1, "field 'tv_collect_invalid_bracket1'");
    view = finder.findRequiredView(source, R.id.tv_collect_invalid_num, "field 'tv_collect_invalid_num'");
    target.tv_collect_invalid_num = finder.castView(view, R.id.tv_collect_invalid_num, "field 'tv_collect_invalid_num'");
    view = finder.findRequiredView(source, R.id.tv_collect_invalid_bracket2, "field 'tv_collect_invalid_bracket2'");
    target.tv_collect_invalid_bracket2 = finder.castView(view, R.id.tv_collect_invalid_bracket2, "field 'tv_collect_invalid_bracket2'");
    view = finder.findRequiredView(source, R.id.linear_all_base, "field 'linear_all_base'");
    target.linear_all_base = finder.castView(view, R.id.linear_all_base, "field 'linear_all_base'");
    view = finder.findRequiredView(source, R.id.linear_all_cbx, "field 'linear_all_cbx'");
    target.linear_all_cbx = finder.castView(view, R.id.linear_all_cbx, "field 'linear_all_cbx'");
    view = finder.findRequiredView(source, R.id.checkbox_collect_all, "field 'checkbox_collect_all'");
    target.checkbox_collect_all = finder.castView(view, R.id.checkbox_collect_all, "field 'checkbox_collect_all'");
    view = finder.findRequiredView(source, R.id.tv_collect_all_remind, "field 'tv_collect_all_remind'");
    target.tv_collect_all_remind = finder.castView(view, R.id.tv_collect_all_remind, "field 'tv_collect_all_remind'");
    view = finder.findRequiredView(source, R.id.tv_collect_all_bracket1, "field 'tv_collect_all_bracket1'");
    target.tv_collect_all_bracket1 = finder.castView(view, R.id.tv_collect_all_bracket1, "field 'tv_collect_all_bracket1'");
    view = finder.findRequiredView(source, R.id.tv_collect_all_num, "field 'tv_collect_all_num'");
    target.tv_collect_all_num = finder.castView(view, R.id.tv_collect_all_num, "field 'tv_collect_all_num'");
    view = finder.findRequiredView(source, R.id.tv_collect_all_bracket2, "field 'tv_collect_all_bracket2'");
    target.tv_collect_all_bracket2 = finder.castView(view, R.id.tv_collect_all_bracket2, "field 'tv_collect_all_bracket2'");
    view = finder.findRequiredView(source, R.id.linear_collect_delete, "field 'linear_collect_delete'");
    target.linear_collect_delete = finder.castView(view, R.id.linear_collect_delete, "field 'linear_collect_delete'");
    // The SwipeToLoadLayout bound here later receives the fragment as its refresh listener in
    // initData, so this binding must succeed before initData runs.
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    // recyclerGoodsList is looked up by the id swipe_target, so renaming either the field or the
    // id requires updating both the description and this id.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerGoodsList'");
    target.recyclerGoodsList = finder.castView(view, R.id.swipe_target, "field 'recyclerGoodsList'");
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
    view = finder.findRequiredView(source, R.id.linear_not_login, "field 'linear_not_login'");
    target.linear_not_login = finder.castView(view, R.id.linear_not_login, "field 'linear_not_login'");
    // btn_to_login is cast to TextView. Any widget that is a TextView or a subclass of it
    // satisfies the cast.
    view = finder.findRequiredView(source, R.id.btn_to_login, "field 'btn_to_login'");
    target.btn_to_login = finder.castView(view, R.id.btn_to_login, "field 'btn_to_login'");
  }

  /**
   * unbind does no lookups and touches no views, so it works even after the view hierarchy is
   * gone. Any field added to bind needs a matching line here, or the fragment keeps a reference to
   * a destroyed view.
   */
  @Override
  public void unbind(T target) {
    target.tvGoodsListTitle = null;
    target.linearRightBack = null;
    target.linear_collect_manage = null;
    target.tv_collect_manage = null;
    target.linear_invalid_base = null;
    target.linear_invalid_cbx = null;
    target.checkbox_collect_invalid = null;
    target.tv_collect_invalid_remind = null;
    target.tv_collect_invalid_bracket1 = null;
    target.tv_collect_invalid_num = null;
    target.tv_collect_invalid_bracket2 = null;
    target.linear_all_base = null;
    target.linear_all_cbx = null;
    target.checkbox_collect_all = null;
    target.tv_collect_all_remind = null;
    target.tv_collect_all_bracket1 = null;
    target.tv_collect_all_num = null;
    target.tv_collect_all_bracket2 = null;
    target.linear_collect_delete = null;
    target.mSwipeToLoadLayout = null;
    target.loadStatusView = null;
    target.recyclerGoodsList = null;
    target.relativeFloatBtn = null;
    target.linearFloatBtnNum = null;
    target.tvFloatBtnNumCurrent = null;
    target.tvFloatBtnNumTotal = null;
    target.linearFloatBtnToTop = null;
    target.linear_not_login = null;
    target.btn_to_login = null;
  }
}
