/*
 * Binds the single title TextView of a PointStoreTitleVh1 by resource id and nulls it again on
 * unbind.
 */
package com.alvetec.shoppingguide.page.point.adapter.vh;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class PointStoreTitleVh1$$ViewBinder<T extends PointStoreTitleVh1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id is the shared module-title id, while the field has a different name.
    view = finder.findRequiredView(source, R.id.tv_recycler_module_title, "field 'tv_point_store_no'");
    target.tv_point_store_no = finder.castView(view, R.id.tv_recycler_module_title, "field 'tv_point_store_no'");
  }

  @Override
  public void unbind(T target) {
    target.tv_point_store_no = null;
  }
}
