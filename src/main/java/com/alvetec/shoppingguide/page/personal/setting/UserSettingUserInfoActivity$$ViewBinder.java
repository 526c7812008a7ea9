/*
 * Binds UserSettingUserInfoActivity's fields from source in bind and nulls them in unbind. Every
 * lookup goes through findRequiredView and castView, so a missing id, or a view whose class does
 * not fit the field type, stops binding with an exception.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.edittext.CleanableEditText;
import com.jush.shj.R;

public class UserSettingUserInfoActivity$$ViewBinder<T extends UserSettingUserInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.linearLeftBack = finder.castView(finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'"), R.id.linear_left_back, "field 'linearLeftBack'");
    target.tvTopTitle = finder.castView(finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'"), R.id.tv_top_title, "field 'tvTopTitle'");
    target.tv_user_info_save = finder.castView(finder.findRequiredView(source, R.id.tv_user_info_save, "field 'tv_user_info_save'"), R.id.tv_user_info_save, "field 'tv_user_info_save'");
    // The cast target is CleanableEditText, the field type, so the layout must use that widget
    // class or a subclass under edt_user_info_nickname.
    target.edt_user_info_nickname = finder.castView(finder.findRequiredView(source, R.id.edt_user_info_nickname, "field 'edt_user_info_nickname'"), R.id.edt_user_info_nickname, "field 'edt_user_info_nickname'");
    target.linear_user_info_male = finder.castView(finder.findRequiredView(source, R.id.linear_user_info_male, "field 'linear_user_info_male'"), R.id.linear_user_info_male, "field 'linear_user_info_male'");
    // The male row and its CheckBox are separate fields, as are the female pair below, so rows and
    // check boxes can be handled independently.
    target.cbx_user_info_gender_male = finder.castView(finder.findRequiredView(source, R.id.cbx_user_info_gender_male, "field 'cbx_user_info_gender_male'"), R.id.cbx_user_info_gender_male, "field 'cbx_user_info_gender_male'");
    target.linear_user_info_female = finder.castView(finder.findRequiredView(source, R.id.linear_user_info_female, "field 'linear_user_info_female'"), R.id.linear_user_info_female, "field 'linear_user_info_female'");
    target.cbx_user_info_gender_female = finder.castView(finder.findRequiredView(source, R.id.cbx_user_info_gender_female, "field 'cbx_user_info_gender_female'"), R.id.cbx_user_info_gender_female, "field 'cbx_user_info_gender_female'");
    // Cast to RelativeLayout to match this activity's field, so this layout's title container must
    // be a RelativeLayout.
    target.layout_title_setting = finder.castView(finder.findRequiredView(source, R.id.layout_title_setting, "field 'layout_title_setting'"), R.id.layout_title_setting, "field 'layout_title_setting'");
  }

  /**
   * Clears all nine fields that bind set, so the activity holds no views afterwards.
   */
  @Override public void unbind(T target) {
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.tv_user_info_save = null;
    target.edt_user_info_nickname = null;
    target.linear_user_info_male = null;
    target.cbx_user_info_gender_male = null;
    target.linear_user_info_female = null;
    target.cbx_user_info_gender_female = null;
    target.layout_title_setting = null;
  }
}
