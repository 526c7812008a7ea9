/*
 * ButterKnife binder for MarqueeRemindView: bind looks up the base container, marquee text and
 * close container by id, casts each to its field type and stores it on the target, and unbind
 * nulls all three. Each lookup is required, so a layout lacking one of these ids fails at bind
 * time rather than later.
 */
package com.alvetec.shoppingguide.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class MarqueeRemindView$$ViewBinder<T extends com.alvetec.shoppingguide.widget.MarqueeRemindView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_remind_base, "field 'linear_remind_base'");
    target.linear_remind_base = finder.castView(view, R.id.linear_remind_base, "field 'linear_remind_base'");
    view = finder.findRequiredView(source, R.id.mtv_remind_content, "field 'mtv_remind_content'");
    target.mtv_remind_content = finder.castView(view, R.id.mtv_remind_content, "field 'mtv_remind_content'");
    view = finder.findRequiredView(source, R.id.linear_remind_close, "field 'linear_remind_close'");
    target.linear_remind_close = finder.castView(view, R.id.linear_remind_close, "field 'linear_remind_close'");
  }

  @Override
  public void unbind(T target) {
    target.linear_remind_base = null;
    target.mtv_remind_content = null;
    target.linear_remind_close = null;
  }
}
