/*
 * ButterKnife binder for HomeLoginTipView: bind finds the required login text view by id and casts
 * it into tv_login, and unbind sets that field back to null.
 */
package com.alvetec.shoppingguide.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class HomeLoginTipView$$ViewBinder<T extends com.alvetec.shoppingguide.widget.HomeLoginTipView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tv_login'");
    target.tv_login = finder.castView(view, R.id.tv_login, "field 'tv_login'");
  }

  @Override
  public void unbind(T target) {
    target.tv_login = null;
  }
}
