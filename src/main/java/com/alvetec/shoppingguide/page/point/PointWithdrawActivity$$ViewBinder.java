/*
 * Connects each view field of PointWithdrawActivity to the matching view in its layout through
 * ButterKnife's Finder, and clears those fields again. bind looks up all seventeen ids in source
 * and casts each view to its field's declared type. unbind nulls the same fields, so code that
 * runs after unbinding sees null views.
 */
package com.alvetec.shoppingguide.page.point;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.jush.shj.R;

/**
 * T is limited to PointWithdrawActivity and its subclasses, so the package-private fields can be
 * assigned directly from this package.
 */
public class PointWithdrawActivity$$ViewBinder<T extends PointWithdrawActivity> implements ViewBinder<T> {
  @Override
  public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Here layout_title_setting is a RelativeLayout, unlike on the store page, so the layout's
    // root title view must be a RelativeLayout or castView throws.
    view = finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_setting'");
    target.layout_title_setting = finder.castView(view, R.id.layout_title_setting, "field 'layout_title_setting'");
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
    target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
    // findRequiredView throws when an id is missing from source, and the quoted field name appears
    // in that error; a required view cannot be left out of the layout.
    view = finder.findRequiredView(source, R.id.tv_withdraw_to_record, "field 'tv_withdraw_to_record'");
    target.tv_withdraw_to_record = finder.castView(view, R.id.tv_withdraw_to_record, "field 'tv_withdraw_to_record'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_point_no, "field 'tv_withdraw_point_no'");
    target.tv_withdraw_point_no = finder.castView(view, R.id.tv_withdraw_point_no, "field 'tv_withdraw_point_no'");
    view = finder.findRequiredView(source, R.id.linear_withdraw_ask, "field 'linear_withdraw_ask'");
    target.linear_withdraw_ask = finder.castView(view, R.id.linear_withdraw_ask, "field 'linear_withdraw_ask'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_rule, "field 'tv_withdraw_rule'");
    target.tv_withdraw_rule = finder.castView(view, R.id.tv_withdraw_rule, "field 'tv_withdraw_rule'");
    // The amount input must be a CleanableEditText in the layout, because the field has that type
    // and castView checks it.
    view = finder.findRequiredView(source, R.id.edt_withdraw_for_amount, "field 'edt_withdraw_for_amount'");
    target.edt_withdraw_for_amount = finder.castView(view, R.id.edt_withdraw_for_amount, "field 'edt_withdraw_for_amount'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_for_all, "field 'tv_withdraw_for_all'");
    target.tv_withdraw_for_all = finder.castView(view, R.id.tv_withdraw_for_all, "field 'tv_withdraw_for_all'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_can_max, "field 'tv_withdraw_can_max'");
    target.tv_withdraw_can_max = finder.castView(view, R.id.tv_withdraw_can_max, "field 'tv_withdraw_can_max'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_can_min, "field 'tv_withdraw_can_min'");
    target.tv_withdraw_can_min = finder.castView(view, R.id.tv_withdraw_can_min, "field 'tv_withdraw_can_min'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_get_remind, "field 'tv_withdraw_get_remind'");
    target.tv_withdraw_get_remind = finder.castView(view, R.id.tv_withdraw_get_remind, "field 'tv_withdraw_get_remind'");
    // The account-change text, the account text and the name text are looked up one by one; each
    // must exist in the layout.
    view = finder.findRequiredView(source, R.id.tv_withdraw_change_account, "field 'tv_withdraw_change_account'");
    target.tv_withdraw_change_account = finder.castView(view, R.id.tv_withdraw_change_account, "field 'tv_withdraw_change_account'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_alipay_account, "field 'tv_withdraw_alipay_account'");
    target.tv_withdraw_alipay_account = finder.castView(view, R.id.tv_withdraw_alipay_account, "field 'tv_withdraw_alipay_account'");
    view = finder.findRequiredView(source, R.id.tv_withdraw_alipay_name, "field 'tv_withdraw_alipay_name'");
    target.tv_withdraw_alipay_name = finder.castView(view, R.id.tv_withdraw_alipay_name, "field 'tv_withdraw_alipay_name'");
    // The commit button is bound last, but the order has no effect because each lookup stands on
    // its own.
    view = finder.findRequiredView(source, R.id.tv_withdraw_commit, "field 'tv_withdraw_commit'");
    target.tv_withdraw_commit = finder.castView(view, R.id.tv_withdraw_commit, "field 'tv_withdraw_commit'");
  }

  @Override
  public void unbind(T target) {
    // This list must match bind field for field; any field left out would keep the old view after
    // the activity is destroyed.
    target.layout_title_setting = null;
    target.linear_left_back = null;
    target.tv_top_title = null;
    target.tv_withdraw_to_record = null;
    target.loadStatusView = null;
    target.tv_withdraw_point_no = null;
    target.linear_withdraw_ask = null;
    target.tv_withdraw_rule = null;
    target.edt_withdraw_for_amount = null;
    target.tv_withdraw_for_all = null;
    target.tv_withdraw_can_max = null;
    target.tv_withdraw_can_min = null;
    target.tv_withdraw_get_remind = null;
    target.tv_withdraw_change_account = null;
    target.tv_withdraw_alipay_account = null;
    target.tv_withdraw_alipay_name = null;
    target.tv_withdraw_commit = null;
  }
}
