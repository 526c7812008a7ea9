/*
 * Connects a MineFragment instance to the views of its layout and wires its click handlers through
 * ButterKnife's ViewBinder contract. bind walks a fixed list of resource ids in source and stores
 * each found view in the matching target field. For some ids it also attaches a debounced listener
 * that forwards the click to a no-argument method on the target. unbind later clears the same
 * fields so the fragment stops holding the view tree. bind must run before any of these fields are
 * read, and unbind clears only the field assignments, not the listeners.
 */
package com.alvetec.shoppingguide.page.index.personal;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.alvetec.shoppingguide.widget.CircleImageView;
import com.alvetec.shoppingguide.widget.PersonalProxyLevelRemindView;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

/**
 * The type parameter lets one binder serve MineFragment or any subclass of it. Fields and handler
 * methods are reached directly on target, so none of them can be private there.
 */
public class MineFragment$$ViewBinder<T extends com.alvetec.shoppingguide.page.index.personal.MineFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener is attached right after its own
    // lookup and before view is reassigned. Moving a setOnClickListener call below the next
    // findRequiredView would attach it to the wrong view.
    View view;
    // findRequiredView throws an exception naming the quoted description when the id is absent, so
    // a layout missing any of these ids stops binding partway and leaves the later fields unset.
    // castView then converts the found view to the type of the target field and reports the same
    // id and description if the cast fails.
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'load_status_view'");
    target.load_status_view = finder.castView(view, R.id.load_status_view, "field 'load_status_view'");
    view = finder.findRequiredView(source, R.id.app_bar, "field 'appBarLayout'");
    target.appBarLayout = finder.castView(view, R.id.app_bar, "field 'appBarLayout'");
    view = finder.findRequiredView(source, R.id.mine_topbar, "field 'mine_topbar'");
    target.mine_topbar = finder.castView(view, R.id.mine_topbar, "field 'mine_topbar'");
    view = finder.findRequiredView(source, R.id.tv_mine_title, "field 'tv_mine_title'");
    target.tv_mine_title = finder.castView(view, R.id.tv_mine_title, "field 'tv_mine_title'");
    // This id is used both as a field and as a click source, so the description names both uses
    // and a failure message covers either one.
    view = finder.findRequiredView(source, R.id.linear_personal_to_setting1, "field 'linear_personal_to_setting1' and method 'intentSetting'");
    target.linear_personal_to_setting1 = finder.castView(view, R.id.linear_personal_to_setting1, "field 'linear_personal_to_setting1'");
    // DebouncingOnClickListener drops extra clicks that arrive before it re-enables itself, so a
    // quick double tap calls intentSetting once rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intentSetting();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layout_content'");
    target.layout_content = finder.castView(view, R.id.layout_content, "field 'layout_content'");
    view = finder.findRequiredView(source, R.id.layout_proxy_control, "field 'layout_proxy_control'");
    target.layout_proxy_control = finder.castView(view, R.id.layout_proxy_control, "field 'layout_proxy_control'");
    view = finder.findRequiredView(source, R.id.layout_proxy_control1, "field 'layout_proxy_control1'");
    target.layout_proxy_control1 = finder.castView(view, R.id.layout_proxy_control1, "field 'layout_proxy_control1'");
    view = finder.findRequiredView(source, R.id.layout_proxy_control2, "field 'layout_proxy_control2'");
    target.layout_proxy_control2 = finder.castView(view, R.id.layout_proxy_control2, "field 'layout_proxy_control2'");
    view = finder.findRequiredView(source, R.id.layout_proxy_control3, "field 'layout_proxy_control3'");
    target.layout_proxy_control3 = finder.castView(view, R.id.layout_proxy_control3, "field 'layout_proxy_control3'");
    view = finder.findRequiredView(source, R.id.layout_personal_module_user, "field 'layout_personal_module_user'");
    target.layout_personal_module_user = finder.castView(view, R.id.layout_personal_module_user, "field 'layout_personal_module_user'");
    view = finder.findRequiredView(source, R.id.layout_auth_tip, "field 'layoutAuthTip'");
    target.layoutAuthTip = finder.castView(view, R.id.layout_auth_tip, "field 'layoutAuthTip'");
    // tvGoAuth gets a field and also forwards clicks to toTbAuth. The listener stays attached to
    // the view even after unbind clears the field.
    view = finder.findRequiredView(source, R.id.tv_go_auth, "field 'tvGoAuth' and method 'toTbAuth'");
    target.tvGoAuth = finder.castView(view, R.id.tv_go_auth, "field 'tvGoAuth'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toTbAuth();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_user_info, "field 'layout_user_info'");
    target.layout_user_info = finder.castView(view, R.id.layout_user_info, "field 'layout_user_info'");
    view = finder.findRequiredView(source, R.id.img_personal_user_logo, "field 'img_personal_user_logo'");
    target.img_personal_user_logo = finder.castView(view, R.id.img_personal_user_logo, "field 'img_personal_user_logo'");
    view = finder.findRequiredView(source, R.id.tv_user_alias, "field 'tv_user_alias'");
    target.tv_user_alias = finder.castView(view, R.id.tv_user_alias, "field 'tv_user_alias'");
    view = finder.findRequiredView(source, R.id.tv_user_level, "field 'tv_user_level'");
    target.tv_user_level = finder.castView(view, R.id.tv_user_level, "field 'tv_user_level'");
    // Clicks on the login/register text go to toLogin. Each handler takes no arguments, so the
    // clicked View v is never passed on to the fragment.
    view = finder.findRequiredView(source, R.id.tv_personal_login_register, "field 'tv_personal_login_register' and method 'toLogin'");
    target.tv_personal_login_register = finder.castView(view, R.id.tv_personal_login_register, "field 'tv_personal_login_register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_tip2, "field 'tv_tip2'");
    target.tv_tip2 = finder.castView(view, R.id.tv_tip2, "field 'tv_tip2'");
    // The copy area forwards to copyCode. The code text tv_invite_code is bound separately below
    // without a listener of its own.
    view = finder.findRequiredView(source, R.id.layout_invite_copy, "field 'layout_invite_copy' and method 'copyCode'");
    target.layout_invite_copy = finder.castView(view, R.id.layout_invite_copy, "field 'layout_invite_copy'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.copyCode();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invite_code, "field 'tv_invite_code'");
    target.tv_invite_code = finder.castView(view, R.id.tv_invite_code, "field 'tv_invite_code'");
    // smart_divider is stored without castView, so the target field takes the plain View and no
    // cast check happens for this id.
    target.smart_divider = finder.findRequiredView(source, R.id.smart_divider, "field 'smart_divider'");
    // The input area forwards to toInvite, alongside the copy area above. The two are separate ids
    // with separate handlers.
    view = finder.findRequiredView(source, R.id.layout_invite_input, "field 'layout_invite_input' and method 'toInvite'");
    target.layout_invite_input = finder.castView(view, R.id.layout_invite_input, "field 'layout_invite_input'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toInvite();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_invite_code_copy, "field 'tv_invite_code_copy'");
    target.tv_invite_code_copy = finder.castView(view, R.id.tv_invite_code_copy, "field 'tv_invite_code_copy'");
    view = finder.findRequiredView(source, R.id.tv_invite_code_input, "field 'tv_invite_code_input'");
    target.tv_invite_code_input = finder.castView(view, R.id.tv_invite_code_input, "field 'tv_invite_code_input'");
    view = finder.findRequiredView(source, R.id.relative_sign_base, "field 'relativeSignBase'");
    target.relativeSignBase = finder.castView(view, R.id.relative_sign_base, "field 'relativeSignBase'");
    view = finder.findRequiredView(source, R.id.linear_personal_sign_in, "field 'linearPersonalSignIn'");
    target.linearPersonalSignIn = finder.castView(view, R.id.linear_personal_sign_in, "field 'linearPersonalSignIn'");
    view = finder.findRequiredView(source, R.id.tv_sign_remind, "field 'tvSignRemind'");
    target.tvSignRemind = finder.castView(view, R.id.tv_sign_remind, "field 'tvSignRemind'");
    view = finder.findRequiredView(source, R.id.linear_not_sign_remind, "field 'linearNotSignRemind'");
    target.linearNotSignRemind = finder.castView(view, R.id.linear_not_sign_remind, "field 'linearNotSignRemind'");
    view = finder.findRequiredView(source, R.id.tv_not_sign_remind, "field 'tvNotSignRemind'");
    target.tvNotSignRemind = finder.castView(view, R.id.tv_not_sign_remind, "field 'tvNotSignRemind'");
    view = finder.findRequiredView(source, R.id.icon_setting, "field 'icon_setting'");
    target.icon_setting = finder.castView(view, R.id.icon_setting, "field 'icon_setting'");
    // castView's cast is not checked at compile time. The declared type of the target field
    // decides what class the layout view must be, and a mismatch surfaces only here, at runtime.
    view = finder.findRequiredView(source, R.id.proxy_level_remind, "field 'proxyLevelRemindView'");
    target.proxyLevelRemindView = finder.castView(view, R.id.proxy_level_remind, "field 'proxyLevelRemindView'");
    view = finder.findRequiredView(source, R.id.relative_card, "field 'relative_card'");
    target.relative_card = finder.castView(view, R.id.relative_card, "field 'relative_card'");
    view = finder.findRequiredView(source, R.id.tv_money_can_get, "field 'tv_money_can_get'");
    target.tv_money_can_get = finder.castView(view, R.id.tv_money_can_get, "field 'tv_money_can_get'");
    view = finder.findRequiredView(source, R.id.nested_scroll_view, "field 'nested_scroll_view'");
    target.nested_scroll_view = finder.castView(view, R.id.nested_scroll_view, "field 'nested_scroll_view'");
    // skeleton_root is the last field bound. Everything after it registers click handlers only.
    view = finder.findRequiredView(source, R.id.skeleton_root, "field 'skeleton_root'");
    target.skeleton_root = finder.castView(view, R.id.skeleton_root, "field 'skeleton_root'");
    // These last three ids are looked up only to attach listeners and get no field, so unbind has
    // nothing to clear for them. Their descriptions name only the method.
    view = finder.findRequiredView(source, R.id.v_personal_sign_in_click, "method 'toSign'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSign();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_with_draw_now, "method 'toWithDraw'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toWithDraw();
      }
    });
    // linear_personal_to_setting and linear_personal_to_setting1 both call intentSetting, giving
    // two separate touch targets for the same action.
    view = finder.findRequiredView(source, R.id.linear_personal_to_setting, "method 'intentSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.intentSetting();
      }
    });
  }

  /**
   * Sets every field assigned in bind back to null, in the same order. The click listeners set on
   * the views stay in place. Any field added to bind needs a matching null assignment here, or the
   * fragment keeps a reference to that view.
   */
  @Override
  public void unbind(T target) {
    target.load_status_view = null;
    target.appBarLayout = null;
    target.mine_topbar = null;
    target.tv_mine_title = null;
    target.linear_personal_to_setting1 = null;
    target.layout_content = null;
    target.layout_proxy_control = null;
    target.layout_proxy_control1 = null;
    target.layout_proxy_control2 = null;
    target.layout_proxy_control3 = null;
    target.layout_personal_module_user = null;
    target.layoutAuthTip = null;
    target.tvGoAuth = null;
    target.layout_user_info = null;
    target.img_personal_user_logo = null;
    target.tv_user_alias = null;
    target.tv_user_level = null;
    target.tv_personal_login_register = null;
    target.tv_tip2 = null;
    target.layout_invite_copy = null;
    target.tv_invite_code = null;
    target.smart_divider = null;
    target.layout_invite_input = null;
    target.tv_invite_code_copy = null;
    target.tv_invite_code_input = null;
    target.relativeSignBase = null;
    target.linearPersonalSignIn = null;
    target.tvSignRemind = null;
    target.linearNotSignRemind = null;
    target.tvNotSignRemind = null;
    target.icon_setting = null;
    target.proxyLevelRemindView = null;
    target.relative_card = null;
    target.tv_money_can_get = null;
    target.nested_scroll_view = null;
    target.skeleton_root = null;
  }
}
