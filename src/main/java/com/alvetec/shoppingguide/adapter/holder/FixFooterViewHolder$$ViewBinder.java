/*
 * Binds the prompt text and progress view of a FixFooterViewHolder by resource id through the
 * ButterKnife finder, which throws an exception naming the field when either view is missing.
 * unbind sets both fields to null again.
 */
package com.alvetec.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.circularprogress.CircularProgressView;
import com.jush.shj.R;

public class FixFooterViewHolder$$ViewBinder<T extends FixFooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.tv_load_prompt = finder.castView((View) finder.findRequiredView(source, R.id.tv_load_prompt, "field 'tv_load_prompt'"), R.id.tv_load_prompt, "field 'tv_load_prompt'");
    target.progress = finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
  }

  @Override public void unbind(T target) {
    target.tv_load_prompt = null;
    target.progress = null;
  }
}
