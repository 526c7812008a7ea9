/*
 * Binds the five view fields of ShogakuinWebFragment from the layout through ButterKnife's Finder,
 * and clears them again on unbind.
 */
package com.alvetec.shoppingguide.page.index.shogakuin;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ShogakuinWebFragment$$ViewBinder<T extends ShogakuinWebFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Each view is looked up by id in source and cast to the field's type; the quoted field name
    // appears in the error if a required view is absent.
    target.loadStatusView = finder.castView(finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view, "field 'loadStatusView'");
    target.mSwipeToLoadLayout = finder.castView(finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"), R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.webShogakuin = finder.castView(finder.findRequiredView(source, R.id.swipe_target, "field 'webShogakuin'"), R.id.swipe_target, "field 'webShogakuin'");
    target.linear_title_base = finder.castView(finder.findRequiredView(source, R.id.linear_title_base, "field 'linear_title_base'"), R.id.linear_title_base, "field 'linear_title_base'");
    target.top_bar = finder.castView(finder.findRequiredView(source, R.id.top_bar, "field 'top_bar'"), R.id.top_bar, "field 'top_bar'");
  }

  @Override
  public void unbind(T target) {
    // Setting every bound field to null drops the fragment's references to the layout's views, so
    // code that runs after unbind sees null fields.
    target.loadStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.webShogakuin = null;
    target.linear_title_base = null;
    target.top_bar = null;
  }
}
