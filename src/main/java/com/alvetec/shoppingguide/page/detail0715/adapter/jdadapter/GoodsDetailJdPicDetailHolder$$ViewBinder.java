/*
 * ButterKnife binder that sets the single container_layout field of GoodsDetailJdPicDetailHolder
 * from its source view and clears it in unbind. bind fails if the layout lacks that id.
 */
package com.alvetec.shoppingguide.page.detail0715.adapter.jdadapter;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class GoodsDetailJdPicDetailHolder$$ViewBinder<T extends GoodsDetailJdPicDetailHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.container_layout, "field 'container_layout'");
    target.container_layout = finder.castView(view, R.id.container_layout, "field 'container_layout'");
  }

  @Override public void unbind(T target) {
    target.container_layout = null;
  }
}
