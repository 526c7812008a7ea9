/*
 * Attaches the ten views of the Alipay binding screen to SettingAlipayBindActivity's fields in
 * bind, and nulls the same ten fields in unbind. No click handlers are registered here; the
 * activity sets its back listener itself in initData.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class SettingAlipayBindActivity$$ViewBinder<T extends SettingAlipayBindActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    // The four input fields are declared as CleanableEditText in the activity, so castView
    // requires each of these views to be of that type.
    view = finder.findRequiredView(source, R.id.edt_alipay_real_name, "field 'edt_alipay_real_name'");
    target.edt_alipay_real_name = finder.castView(view, R.id.edt_alipay_real_name, "field 'edt_alipay_real_name'");
    view = finder.findRequiredView(source, R.id.edt_alipay_account, "field 'edt_alipay_account'");
    target.edt_alipay_account = finder.castView(view, R.id.edt_alipay_account, "field 'edt_alipay_account'");
    view = finder.findRequiredView(source, R.id.edt_alipay_phone, "field 'edt_alipay_phone'");
    target.edt_alipay_phone = finder.castView(view, R.id.edt_alipay_phone, "field 'edt_alipay_phone'");
    view = finder.findRequiredView(source, R.id.edt_alipay_verification_code, "field 'edt_alipay_verification_code'");
    target.edt_alipay_verification_code = finder.castView(view, R.id.edt_alipay_verification_code, "field 'edt_alipay_verification_code'");
    view = finder.findRequiredView(source, R.id.linear_alipay_get_code, "field 'linear_alipay_get_code'");
    target.linear_alipay_get_code = finder.castView(view, R.id.linear_alipay_get_code, "field 'linear_alipay_get_code'");
    view = finder.findRequiredView(source, R.id.tv_alipay_get_code, "field 'tv_alipay_get_code'");
    target.tv_alipay_get_code = finder.castView(view, R.id.tv_alipay_get_code, "field 'tv_alipay_get_code'");
    view = finder.findRequiredView(source, R.id.tv_alipay_binding, "field 'tv_alipay_binding'");
    target.tv_alipay_binding = finder.castView(view, R.id.tv_alipay_binding, "field 'tv_alipay_binding'");
    view = finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_setting'");
    target.layout_title_setting = finder.castView(view, R.id.layout_title_setting, "field 'layout_title_setting'");
  }

  @Override
  public void unbind(T target) {
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.edt_alipay_real_name = null;
    target.edt_alipay_account = null;
    target.edt_alipay_phone = null;
    target.edt_alipay_verification_code = null;
    target.linear_alipay_get_code = null;
    target.tv_alipay_get_code = null;
    target.tv_alipay_binding = null;
    target.layout_title_setting = null;
  }
}
