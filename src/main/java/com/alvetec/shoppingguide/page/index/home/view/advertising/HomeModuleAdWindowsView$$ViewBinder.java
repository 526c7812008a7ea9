/*
 * Connects HomeModuleAdWindowsView's six annotated fields to views in its inflated layout. For
 * each ID, bind looks the view up under source, fails if it is missing, and casts it to the
 * field's type: two LinearLayouts, a Banner, two RecyclerViews and a ConstraintLayout. unbind sets
 * every field back to null.
 */
package com.alvetec.shoppingguide.page.index.home.view.advertising;

import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.jush.shj.R;
import com.youth.banner.Banner;

public class HomeModuleAdWindowsView$$ViewBinder<T extends HomeModuleAdWindowsView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Lookups run in this fixed order, and the first missing ID stops binding, so the fields after
    // it stay unset.
    view = finder.findRequiredView(source, R.id.linear_ad_window_base, "field 'linear_ad_window_base'");
    target.linear_ad_window_base = (LinearLayout) finder.castView(view, R.id.linear_ad_window_base, "field 'linear_ad_window_base'");
    view = finder.findRequiredView(source, R.id.rv_layout, "field 'rv_layout'");
    target.rv_layout = (LinearLayout) finder.castView(view, R.id.rv_layout, "field 'rv_layout'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = (Banner) finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.grid_column21, "field 'grid_column21'");
    target.grid_column21 = (RecyclerView) finder.castView(view, R.id.grid_column21, "field 'grid_column21'");
    view = finder.findRequiredView(source, R.id.grid_column41, "field 'grid_column41'");
    target.grid_column41 = (RecyclerView) finder.castView(view, R.id.grid_column41, "field 'grid_column41'");
    // banner_layout is the view that receives the optional banner color in
    // HomeModuleAdWindowsView.
    view = finder.findRequiredView(source, R.id.banner_layout, "field 'banner_layout'");
    target.banner_layout = (ConstraintLayout) finder.castView(view, R.id.banner_layout, "field 'banner_layout'");
  }

  @Override
  public void unbind(T target) {
    target.linear_ad_window_base = null;
    target.rv_layout = null;
    target.banner = null;
    target.grid_column21 = null;
    target.grid_column41 = null;
    target.banner_layout = null;
  }
}
