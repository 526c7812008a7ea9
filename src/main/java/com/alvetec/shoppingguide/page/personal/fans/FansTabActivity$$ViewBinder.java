/*
 * ButterKnife binder for FansTabActivity that looks up the top bar, view pager and magic indicator
 * by id, casts each to its field type and assigns it. findRequiredView fails if the layout lacks
 * one of them. unbind sets all three fields back to null.
 */
package com.alvetec.shoppingguide.page.personal.fans;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class FansTabActivity$$ViewBinder<T extends FansTabActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.<QMUITopBar>castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.view_pager, "field 'view_pager'");
    target.view_pager = finder.<ViewPager>castView(view, R.id.view_pager, "field 'view_pager'");
    view = finder.findRequiredView(source, R.id.magic_indicator, "field 'magicIndicator'");
    target.magicIndicator = finder.<MagicIndicator>castView(view, R.id.magic_indicator, "field 'magicIndicator'");
  }

  @Override
  public void unbind(T target) {
    target.topBar = null;
    target.view_pager = null;
    target.magicIndicator = null;
  }
}
