/*
 * ButterKnife binder that looks up the top_bar view in the source, casts it to QMUITopBar and
 * stores it in the activity's topBar field; unbind clears that field again.
 */
package com.alvetec.shoppingguide.page.personal.fans;

import android.view.View;

import butterknife.ButterKnife;

import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

public class FansChildActivity$$ViewBinder<T extends FansChildActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.<QMUITopBar>castView(view, R.id.top_bar, "field 'topBar'");
  }

  @Override
  public void unbind(T target) {
    target.topBar = null;
  }
}
