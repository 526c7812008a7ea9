package com.alvetec.shoppingguide.page.personal.login;

import android.support.v7.widget.AppCompatTextView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dtk.lib_view.LoadingView;
import com.dtk.lib_view.edittext.PhoneEditText;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

/**
 * Binds the views and listeners of LoginActivity: its @Bind fields, the clicks of the mode
 * switches, the code button, forgot-password and the agreement label, the phone and password
 * watchers, their focus changes and the password-visibility toggle.
 */
public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws when an id is missing from the layout. The description string names
   * the field and methods for that message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    target.topBar = (QMUITopBar) finder.castView(finder.findRequiredView(source, R.id.top_bar, "field 'topBar'"),
        R.id.top_bar, "field 'topBar'");
    // The view is looked up once and used for both the field and its listeners.
    View phoneView = finder.findRequiredView(source, R.id.ed_tel_phone,
        "field 'ed_tel_phone' and methods 'onTelPhoneChanged' and 'changeTelFocus'");
    target.ed_tel_phone = (PhoneEditText) finder.castView(phoneView, R.id.ed_tel_phone, "field 'ed_tel_phone'");
    ((TextView) phoneView).addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

      // A TextWatcher also fires on setText, so programmatic changes reach onTelPhoneChanged too.
      @Override public void afterTextChanged(Editable editable) {
        target.onTelPhoneChanged(editable);
      }
    });
    // A view holds a single focus listener, so this replaces any set earlier on ed_tel_phone.
    phoneView.setOnFocusChangeListener((v, hasFocus) -> target.changeTelFocus(hasFocus));
    target.tv_tip1 = (AppCompatTextView) finder.castView(finder.findRequiredView(source, R.id.tv_tip1, "field 'tv_tip1'"),
        R.id.tv_tip1, "field 'tv_tip1'");
    View codeView = finder.findRequiredView(source, R.id.btn_verify_code,
        "field 'btn_verify_code' and method 'onGetVerifyCodeClicked'");
    target.btn_verify_code = (AppCompatTextView) finder.castView(codeView, R.id.btn_verify_code, "field 'btn_verify_code'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has run its
    // re-enable step. This applies across all views using it, so a double tap sends one code
    // request.
    codeView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onGetVerifyCodeClicked();
      }
    });
    target.layout_get_verify = (RelativeLayout) finder.castView(finder.findRequiredView(source,
        R.id.layout_get_verify, "field 'layout_get_verify'"), R.id.layout_get_verify, "field 'layout_get_verify'");
    target.tv_phone_tips = (AppCompatTextView) finder.castView(finder.findRequiredView(source,
        R.id.tv_phone_tips, "field 'tv_phone_tips'"), R.id.tv_phone_tips, "field 'tv_phone_tips'");
    View usePwdView = finder.findRequiredView(source, R.id.tv_use_pwd_login,
        "field 'tv_use_pwd_login' and method 'usePwdLogin'");
    target.tv_use_pwd_login = (AppCompatTextView) finder.castView(usePwdView, R.id.tv_use_pwd_login,
        "field 'tv_use_pwd_login'");
    usePwdView.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.usePwdLogin();
      }
    });
    target.layout_pwd = (RelativeLayout) finder.castView(finder.findRequiredView(source, R.id.layout_pwd,
        "field 'layout_pwd'"), R.id.layout_pwd, "field 'layout_pwd'");
    View pwdView = finder.findRequiredView(source, R.id.ed_pwd,
        "field 'ed_pwd' and methods 'onPwdPhoneChanged' and 'changePwdFocus'");
    target.ed_pwd = (EditText) finder.castView(pwdView, R.id.ed_pwd, "field 'ed_pwd'");
    ((TextView) pwdView).addTextChangedListener(new TextWatcher() {
      @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

      @Override public void onTextChanged(CharSequence s, int start, int before, int count) {}

      @Override public void afterTextChanged(Editable editable) {
        target.onPwdPhoneChanged(editable);
      }
    });
    pwdView.setOnFocusChangeListener((v, hasFocus) -> target.changePwdFocus(hasFocus));
    // line1 and line2 are kept as plain View, so no cast is needed.
    target.line1 = finder.findRequiredView(source, R.id.line1, "field 'line1'");
    target.line2 = finder.findRequiredView(source, R.id.line2, "field 'line2'");
    target.check_agree = (CheckBox) finder.castView(finder.findRequiredView(source, R.id.check_agree,
        "field 'check_agree'"), R.id.check_agree, "field 'check_agree'");
    // setOnCheckedChangeListener also fires on setChecked, so programmatic toggles call
    // pwdVisChanged as well.
    View toggleView = finder.findRequiredView(source, R.id.tg_login_pass_visible,
        "field 'tg_login_pass_visible' and method 'pwdVisChanged'");
    target.tg_login_pass_visible = (ToggleButton) finder.castView(toggleView, R.id.tg_login_pass_visible,
        "field 'tg_login_pass_visible'");
    ((CompoundButton) toggleView).setOnCheckedChangeListener((button, checked) -> target.pwdVisChanged(checked));
    target.loading_img = (LoadingView) finder.castView(finder.findRequiredView(source, R.id.loading_img,
        "field 'loading_img'"), R.id.loading_img, "field 'loading_img'");
    target.layout_toggle_verify = (LinearLayout) finder.castView(finder.findRequiredView(source,
        R.id.layout_toggle_verify, "field 'layout_toggle_verify'"), R.id.layout_toggle_verify, "field 'layout_toggle_verify'");
    ((View) finder.findRequiredView(source, R.id.tv_use_verify_code, "method 'useVerifyLogin'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.useVerifyLogin();
          }
        });
    ((View) finder.findRequiredView(source, R.id.tv_forget_pwd, "method 'forgetPwd'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.forgetPwd();
          }
        });
    ((View) finder.findRequiredView(source, R.id.tv_tip4, "method 'userAgree'"))
        .setOnClickListener(new DebouncingOnClickListener() {
          @Override public void doClick(View view) {
            target.userAgree();
          }
        });
  }

  /**
   * Clears every field assigned in bind; a new bound field needs a line here too. Listeners stay
   * on the views, and the click-only views (tv_use_verify_code, tv_forget_pwd, tv_tip4) have no
   * field to clear.
   */
  @Override public void unbind(T target) {
    target.topBar = null;
    target.ed_tel_phone = null;
    target.tv_tip1 = null;
    target.btn_verify_code = null;
    target.layout_get_verify = null;
    target.tv_phone_tips = null;
    target.tv_use_pwd_login = null;
    target.layout_pwd = null;
    target.ed_pwd = null;
    target.line1 = null;
    target.line2 = null;
    target.check_agree = null;
    target.tg_login_pass_visible = null;
    target.loading_img = null;
    target.layout_toggle_verify = null;
  }
}
