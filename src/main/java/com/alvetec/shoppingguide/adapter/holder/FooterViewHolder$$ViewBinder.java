/*
 * Binds the eight views of a FooterViewHolder: the loading panel with its progress view and
 * prompt, the error panel with its icon and text, and the end panel with its text. Each lookup
 * goes through the ButterKnife finder, which throws an exception naming the field when the layout
 * lacks that id or the view has another type, so the layout must carry all eight ids. unbind sets
 * the same fields to null. After that, setFooterState and its helpers must not run, because every
 * view they touch is null.
 */
package com.alvetec.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.circularprogress.CircularProgressView;
import com.jush.shj.R;

public class FooterViewHolder$$ViewBinder<T extends FooterViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.linear_foot_view_loading = finder.castView((View) finder.findRequiredView(source, R.id.linear_foot_view_loading, "field 'linear_foot_view_loading'"), R.id.linear_foot_view_loading, "field 'linear_foot_view_loading'");
    target.progress = finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
    target.tv_load_prompt = finder.castView((View) finder.findRequiredView(source, R.id.tv_load_prompt, "field 'tv_load_prompt'"), R.id.tv_load_prompt, "field 'tv_load_prompt'");
    target.linear_foot_view_error = finder.castView((View) finder.findRequiredView(source, R.id.linear_foot_view_error, "field 'linear_foot_view_error'"), R.id.linear_foot_view_error, "field 'linear_foot_view_error'");
    target.iv_load_error = finder.castView((View) finder.findRequiredView(source, R.id.iv_load_error, "field 'iv_load_error'"), R.id.iv_load_error, "field 'iv_load_error'");
    target.tv_load_error = finder.castView((View) finder.findRequiredView(source, R.id.tv_load_error, "field 'tv_load_error'"), R.id.tv_load_error, "field 'tv_load_error'");
    target.linear_foot_view_end_normal = finder.castView((View) finder.findRequiredView(source, R.id.linear_foot_view_end_normal, "field 'linear_foot_view_end_normal'"), R.id.linear_foot_view_end_normal, "field 'linear_foot_view_end_normal'");
    target.tv_load_end_normal = finder.castView((View) finder.findRequiredView(source, R.id.tv_load_end_normal, "field 'tv_load_end_normal'"), R.id.tv_load_end_normal, "field 'tv_load_end_normal'");
  }

  @Override public void unbind(T target) {
    target.linear_foot_view_loading = null;
    target.progress = null;
    target.tv_load_prompt = null;
    target.linear_foot_view_error = null;
    target.iv_load_error = null;
    target.tv_load_error = null;
    target.linear_foot_view_end_normal = null;
    target.tv_load_end_normal = null;
  }
}
