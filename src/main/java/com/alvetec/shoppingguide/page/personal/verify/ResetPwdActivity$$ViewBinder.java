/*
 * Binds ResetPwdActivity's five views into its fields, and hooks the password field's text changes
 * and the next button's clicks to the activity's handlers. unbind clears the same five fields
 * after the screen is gone.
 */
package com.alvetec.shoppingguide.page.personal.verify;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.dtk.lib_view.LoadingView;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

public class ResetPwdActivity$$ViewBinder<T extends ResetPwdActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when the id is absent from the layout, and castView fails when the
    // view has the wrong type. The quoted text names the field in that error message.
    target.topBar = (QMUITopBar) finder.castView((View) finder.findRequiredView(source,
            R.id.top_bar, "field 'topBar'"), R.id.top_bar, "field 'topBar'");

    // The view is looked up once and serves both as the field value and as the source of text
    // events.
    View ed_new_pwdView = (View) finder.findRequiredView(source, R.id.ed_new_pwd, "field 'ed_new_pwd' and method 'onPwdPhoneChanged'");
    target.ed_new_pwd = (CleanableEditText) finder.castView(ed_new_pwdView, R.id.ed_new_pwd, "field 'ed_new_pwd'");
    ((TextView) ed_new_pwdView).addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {}

      @Override
      public void afterTextChanged(Editable editable) {
        // Only afterTextChanged does work, and it passes the whole Editable so onPwdPhoneChanged
        // can measure the current length.
        target.onPwdPhoneChanged(editable);
      }
    });
    target.loading_img = (LoadingView) finder.castView((View) finder.findRequiredView(source,
        R.id.loading_img, "field 'loading_img'"), R.id.loading_img, "field 'loading_img'");
    View layout_nextView = (View) finder.findRequiredView(source, R.id.layout_next,
        "field 'layout_next' and method 'onSubmit'");
    target.layout_next =
        (RelativeLayout) finder.castView(layout_nextView, R.id.layout_next, "field 'layout_next'");
    // The debouncing listener drops rapid repeat taps, so a double tap does not send the submit
    // request twice.
    layout_nextView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onSubmit();
      }
    });
    target.line1 = (View) finder.findRequiredView(source, R.id.line1, "field 'line1'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.topBar = null;
    target.ed_new_pwd = null;
    target.loading_img = null;
    target.layout_next = null;
    target.line1 = null;
  }
}
