/*
 * Binds UserFeedbackActivity's topBar field to the top_bar view found in the source, throwing if
 * that view is missing or of another type, and clears the field on unbind.
 */
package com.alvetec.shoppingguide.page.user0719.page.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

public class UserFeedbackActivity$$ViewBinder<T extends UserFeedbackActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.topBar = (QMUITopBar) finder.castView((View) finder.findRequiredView(source, R.id.top_bar, "field 'topBar'"), R.id.top_bar, "field 'topBar'");
  }

  @Override
  public void unbind(T target) {
    target.topBar = null;
  }
}
