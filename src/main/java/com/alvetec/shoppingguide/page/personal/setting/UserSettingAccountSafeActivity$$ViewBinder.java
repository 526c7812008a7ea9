/*
 * Binds the account-safety screen. Eight views are cast into UserSettingAccountSafeActivity's
 * fields, and the logout row, which has no field, only gets a click listener that calls
 * onLogoutClick. unbind nulls the eight fields.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jush.shj.R;

public class UserSettingAccountSafeActivity$$ViewBinder<T extends UserSettingAccountSafeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the id is missing from the layout or its
    // view has the wrong type for the field.
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.linear_account_safe_tb_auth, "field 'linear_account_safe_tb_auth'");
    target.linear_account_safe_tb_auth = finder.castView(view, R.id.linear_account_safe_tb_auth, "field 'linear_account_safe_tb_auth'");
    view = finder.findRequiredView(source, R.id.tv_account_safe_tb_auth_remind, "field 'tv_account_safe_tb_auth_remind'");
    target.tv_account_safe_tb_auth_remind = finder.castView(view, R.id.tv_account_safe_tb_auth_remind, "field 'tv_account_safe_tb_auth_remind'");
    view = finder.findRequiredView(source, R.id.linear_account_safe_alipay, "field 'linear_account_safe_alipay'");
    target.linear_account_safe_alipay = finder.castView(view, R.id.linear_account_safe_alipay, "field 'linear_account_safe_alipay'");
    view = finder.findRequiredView(source, R.id.tv_account_safe_alipay_remind, "field 'tv_account_safe_alipay_remind'");
    target.tv_account_safe_alipay_remind = finder.castView(view, R.id.tv_account_safe_alipay_remind, "field 'tv_account_safe_alipay_remind'");
    view = finder.findRequiredView(source, R.id.linear_setting_edt_pass, "field 'linear_setting_edt_pass'");
    target.linear_setting_edt_pass = finder.castView(view, R.id.linear_setting_edt_pass, "field 'linear_setting_edt_pass'");
    view = finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_setting'");
    target.layout_title_setting = finder.castView(view, R.id.layout_title_setting, "field 'layout_title_setting'");
    // The description names a method instead of a field, so a missing logout row fails with a
    // message that points at onLogoutClick.
    view = finder.findRequiredView(source, R.id.linear_setting_logout_account, "method 'onLogoutClick'");
    // DebouncingOnClickListener drops clicks that arrive before handling of the previous click is
    // re-enabled. This keeps a fast double tap from calling onLogoutClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        // onLogoutClick is package-private; this class can call it because both are in the same
        // package.
        target.onLogoutClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.linear_account_safe_tb_auth = null;
    target.tv_account_safe_tb_auth_remind = null;
    target.linear_account_safe_alipay = null;
    target.tv_account_safe_alipay_remind = null;
    target.linear_setting_edt_pass = null;
    target.layout_title_setting = null;
  }
}
