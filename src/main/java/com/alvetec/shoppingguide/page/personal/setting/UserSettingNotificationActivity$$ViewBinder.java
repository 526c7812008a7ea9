/*
 * Assigns UserSettingNotificationActivity's view fields from source through the ButterKnife Finder
 * in bind, and clears the same fields in unbind. Each lookup requires its id to exist, and all but
 * one lookup also check the view's type against the field.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class UserSettingNotificationActivity$$ViewBinder<T extends UserSettingNotificationActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.linearLeftBack = finder.castView(finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'"), R.id.linear_left_back, "field 'linearLeftBack'");
    target.tvTopTitle = finder.castView(finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'");
    // There is no castView here because view_title_cut_line is declared as a plain View, so any
    // view class under this id is accepted and only its presence is checked.
    target.view_title_cut_line = finder.findRequiredView(source, R.id.view_title_cut_line, "field 'view_title_cut_line'");
    target.img_notification_status = finder.castView(finder.findRequiredView(source, R.id.img_notification_status, "field 'img_notification_status'"), R.id.img_notification_status, "field 'img_notification_status'");
    target.tv_notification_status = finder.castView(finder.findRequiredView(source, R.id.tv_notification_status, "field 'tv_notification_status'"), R.id.tv_notification_status, "field 'tv_notification_status'");
    target.tv_notification_status_remind = finder.castView(finder.findRequiredView(source, R.id.tv_notification_status_remind, "field 'tv_notification_status_remind'"), R.id.tv_notification_status_remind, "field 'tv_notification_status_remind'");
    target.tv_notification_open = finder.castView(finder.findRequiredView(source, R.id.tv_notification_open, "field 'tv_notification_open'"), R.id.tv_notification_open, "field 'tv_notification_open'");
    // Cast to LinearLayout here, while the user-info binder casts the same id to RelativeLayout,
    // because each binder follows its own activity's field type.
    target.layout_title_setting = finder.castView(finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_setting'"), R.id.layout_title_setting, "field 'layout_title_setting'");
  }

  /**
   * Must list the same fields as bind so that none keeps a view after unbinding.
   */
  @Override public void unbind(T target) {
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.view_title_cut_line = null;
    target.img_notification_status = null;
    target.tv_notification_status = null;
    target.tv_notification_status_remind = null;
    target.tv_notification_open = null;
    target.layout_title_setting = null;
  }
}
