/*
 * Binds the activity's four annotated fields to views found by id and wires clicks on the share
 * text view to the activity's share method through a debouncing listener. unbind clears the same
 * four fields. findRequiredView fails with the given description when an id is missing from the
 * layout.
 */
package com.alvetec.shoppingguide.page.redpacket;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jush.shj.R;

public class SuperRedPacketActivity$$ViewBinder<T extends SuperRedPacketActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.recycerview, "field 'recycerview'");
    target.recycerview = finder.castView(view, R.id.recycerview, "field 'recycerview'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'share'");
    target.tvShare = finder.castView(view, R.id.tv_share, "field 'tvShare'");
    // The debouncing listener drops a click that follows right after another one, so rapid taps
    // call share once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.share();
      }
    });
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
  }

  @Override
  public void unbind(T target) {
    // Nulls each bound field so the activity keeps no view references after unbinding.
    target.topBar = null;
    target.recycerview = null;
    target.tvShare = null;
    target.loadStatusView = null;
  }
}
