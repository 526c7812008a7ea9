/*
 * Binds frame_empty_base of a ModuleEmptyPlaceVH by id through the ButterKnife finder, which
 * throws an exception naming the field when the view is missing. unbind sets the field to null
 * again.
 */
package com.alvetec.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class ModuleEmptyPlaceVH$$ViewBinder<T extends ModuleEmptyPlaceVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.frame_empty_base = finder.castView((View) finder.findRequiredView(source, R.id.frame_empty_base, "field 'frame_empty_base'"), R.id.frame_empty_base, "field 'frame_empty_base'");
  }

  @Override public void unbind(T target) {
    target.frame_empty_base = null;
  }
}
