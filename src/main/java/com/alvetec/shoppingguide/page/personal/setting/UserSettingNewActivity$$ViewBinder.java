/*
 * Connects UserSettingNewActivity's view fields to its inflated views and later releases them.
 * bind looks up each id in source through the ButterKnife Finder, casts the view to the field's
 * declared type and stores it on target; unbind sets the same fields back to null. Both methods
 * must list the same fields, or a field could keep a view after unbinding. Any id missing from the
 * layout makes bind throw instead of leaving the field null.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

/**
 * The bound T extends UserSettingNewActivity lets bind write the activity's package-private fields
 * directly, which works because both classes share this package.
 */
public class UserSettingNewActivity$$ViewBinder<T extends UserSettingNewActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the object searched for views, the activity itself for ButterKnife.bind(this). The
   * string passed with each id only names the field in the exception message when a view is
   * missing or has the wrong type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // castView checks the found view against the field type, so a non-LinearLayout under
    // linear_left_back raises IllegalStateException here rather than a later ClassCastException.
    target.linearLeftBack = finder.castView(finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'"), R.id.linear_left_back, "field 'linearLeftBack'");
    target.tvTopTitle = finder.castView(finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'");
    target.linear_setting_user_info = finder.castView(finder.findRequiredView(source, R.id.linear_setting_user_info, "field 'linear_setting_user_info'"), R.id.linear_setting_user_info, "field 'linear_setting_user_info'");
    target.tv_setting_user_info_remind = finder.castView(finder.findRequiredView(source, R.id.tv_setting_user_info_remind, "field 'tv_setting_user_info_remind'"), R.id.tv_setting_user_info_remind, "field 'tv_setting_user_info_remind'");
    target.linear_setting_account_safe = finder.castView(finder.findRequiredView(source, R.id.linear_setting_account_safe, "field 'linear_setting_account_safe'"), R.id.linear_setting_account_safe, "field 'linear_setting_account_safe'");
    target.tv_setting_account_safe_remind = finder.castView(finder.findRequiredView(source, R.id.tv_setting_account_safe_remind, "field 'tv_setting_account_safe_remind'"), R.id.tv_setting_account_safe_remind, "field 'tv_setting_account_safe_remind'");
    target.linear_setting_notification = finder.castView(finder.findRequiredView(source, R.id.linear_setting_notification, "field 'linear_setting_notification'"), R.id.linear_setting_notification, "field 'linear_setting_notification'");
    target.tv_setting_notification_remind = finder.castView(finder.findRequiredView(source, R.id.tv_setting_notification_remind, "field 'tv_setting_notification_remind'"), R.id.tv_setting_notification_remind, "field 'tv_setting_notification_remind'");
    target.linear_setting_clear_cache = finder.castView(finder.findRequiredView(source, R.id.linear_setting_clear_cache, "field 'linear_setting_clear_cache'"), R.id.linear_setting_clear_cache, "field 'linear_setting_clear_cache'");
    target.tv_setting_cache_size = finder.castView(finder.findRequiredView(source, R.id.tv_setting_cache_size, "field 'tv_setting_cache_size'"), R.id.tv_setting_cache_size, "field 'tv_setting_cache_size'");
    target.linear_personal_suggestion = finder.castView(finder.findRequiredView(source, R.id.linear_personal_suggestion, "field 'linear_personal_suggestion'"), R.id.linear_personal_suggestion, "field 'linear_personal_suggestion'");
    target.linear_personal_about_us = finder.castView(finder.findRequiredView(source, R.id.linear_personal_about_us, "field 'linear_personal_about_us'"), R.id.linear_personal_about_us, "field 'linear_personal_about_us'");
    target.tv_personal_about_us_version_name = finder.castView(finder.findRequiredView(source, R.id.tv_personal_about_us_version_name, "field 'tv_personal_about_us_version_name'"), R.id.tv_personal_about_us_version_name, "field 'tv_personal_about_us_version_name'");
    target.tv_setting_logout = finder.castView(finder.findRequiredView(source, R.id.tv_setting_logout, "field 'tv_setting_logout'"), R.id.tv_setting_logout, "field 'tv_setting_logout'");
    // The id is layout_title_setting while the field is layout_title_norm, so renaming either side
    // must keep this pairing; the view under that id must be a LinearLayout.
    target.layout_title_norm = finder.castView(finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_norm'"), R.id.layout_title_setting, "field 'layout_title_norm'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity stops holding view
   * references; reading any of them afterwards yields null.
   */
  @Override public void unbind(T target) {
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.linear_setting_user_info = null;
    target.tv_setting_user_info_remind = null;
    target.linear_setting_account_safe = null;
    target.tv_setting_account_safe_remind = null;
    target.linear_setting_notification = null;
    target.tv_setting_notification_remind = null;
    target.linear_setting_clear_cache = null;
    target.tv_setting_cache_size = null;
    target.linear_personal_suggestion = null;
    target.linear_personal_about_us = null;
    target.tv_personal_about_us_version_name = null;
    target.tv_setting_logout = null;
    target.layout_title_norm = null;
  }
}
