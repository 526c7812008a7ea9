/*
 * Looks up NinePinkageActivity's four views by id in the given source and stores each one, cast to
 * the field's type, into the matching @Bind field; unbind clears the same four fields.
 */
package com.alvetec.shoppingguide.page.nine;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class NinePinkageActivity$$ViewBinder<T extends NinePinkageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup is required, so a layout that lacks any of these ids stops binding with an
    // error, and the description string names the field in that error.
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.recycler_nine_new_top_navigation, "field 'recyclerNineNewNavigation'");
    target.recyclerNineNewNavigation = finder.castView(view, R.id.recycler_nine_new_top_navigation, "field 'recyclerNineNewNavigation'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    target.linearLeftBack = null;
    target.loadStatusView = null;
    target.recyclerNineNewNavigation = null;
    target.viewpager = null;
  }
}
