/*
 * Fills the img field of HomeAdStyle2Adapter's holder. bind looks up R.id.img under the source
 * view, failing if it is missing, and casts it to SuperDraweeView. unbind clears the field so the
 * holder no longer keeps the view.
 */
package com.alvetec.shoppingguide.page.index.home.view.advertising;

import android.view.View;

import butterknife.ButterKnife;

import com.dtk.lib_view.imageview.SuperDraweeView;
import com.jush.shj.R;

public class HomeAdStyle2Adapter$GuidanceSlideViewHolder$$ViewBinder<T extends HomeAdStyle2Adapter.GuidanceSlideViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img, "field 'img'");
    target.img = (SuperDraweeView) finder.castView(view, R.id.img, "field 'img'");
  }

  @Override
  public void unbind(T target) {
    target.img = null;
  }
}
