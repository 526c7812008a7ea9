/*
 * Binds the five views of an EmptyNormalVH by resource id and clears them again. bind looks up
 * each id in source through the ButterKnife finder, which throws an exception naming the field
 * when the view is missing or has another type, then assigns it to the matching field. unbind sets
 * the same five fields to null so the holder no longer holds the views. The holder's fields must
 * stay non-private and keep these names, because this binder writes them directly from the same
 * package.
 */
package com.alvetec.shoppingguide.adapter.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class EmptyNormalVH$$ViewBinder<T extends EmptyNormalVH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.relative_empty_base = finder.castView((View) finder.findRequiredView(source, R.id.relative_empty_base, "field 'relative_empty_base'"), R.id.relative_empty_base, "field 'relative_empty_base'");
    target.tv_empty_reminder = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty_reminder, "field 'tv_empty_reminder'"), R.id.tv_empty_reminder, "field 'tv_empty_reminder'");
    target.tv_empty_reminder_sub = finder.castView((View) finder.findRequiredView(source, R.id.tv_empty_reminder_sub, "field 'tv_empty_reminder_sub'"), R.id.tv_empty_reminder_sub, "field 'tv_empty_reminder_sub'");
    target.btn_empty_to_shopping = finder.castView((View) finder.findRequiredView(source, R.id.btn_empty_to_shopping, "field 'btn_empty_to_shopping'"), R.id.btn_empty_to_shopping, "field 'btn_empty_to_shopping'");
    target.linear_empty_recommend_top = finder.castView((View) finder.findRequiredView(source, R.id.linear_empty_recommend_top, "field 'linear_empty_recommend_top'"), R.id.linear_empty_recommend_top, "field 'linear_empty_recommend_top'");
  }

  @Override public void unbind(T target) {
    target.relative_empty_base = null;
    target.tv_empty_reminder = null;
    target.tv_empty_reminder_sub = null;
    target.btn_empty_to_shopping = null;
    target.linear_empty_recommend_top = null;
  }
}
