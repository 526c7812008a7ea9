/*
 * Connects the views of a GoodsShareListActivity layout to the activity's fields and click
 * handlers. bind looks up each view by id in source through the ButterKnife Finder, casts it to
 * the field's type, and attaches debounced listeners for the date picker, status picker and header
 * tips. unbind clears the same fields afterwards.
 */
package com.alvetec.shoppingguide.page.detail;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.jush.shj.R;

public class GoodsShareListActivity$$ViewBinder<T extends com.alvetec.shoppingguide.page.detail.GoodsShareListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup. Each lookup overwrites it before its listener
    // is attached.
    View view;
    // findRequiredView fails when the id is absent from source. The quoted text names the field in
    // that error message.
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.tv_all_share_count, "field 'tvAllShareCount'");
    target.tvAllShareCount = finder.castView(view, R.id.tv_all_share_count, "field 'tvAllShareCount'");
    view = finder.findRequiredView(source, R.id.tv_all_share_count_month, "field 'tvAllShareCountMonth'");
    target.tvAllShareCountMonth = finder.castView(view, R.id.tv_all_share_count_month, "field 'tvAllShareCountMonth'");
    view = finder.findRequiredView(source, R.id.tv_reward_count, "field 'tvRewardCount'");
    target.tvRewardCount = finder.castView(view, R.id.tv_reward_count, "field 'tvRewardCount'");
    view = finder.findRequiredView(source, R.id.tv_date_pick, "field 'tvDatePick' and method 'showDatePick'");
    target.tvDatePick = finder.castView(view, R.id.tv_date_pick, "field 'tvDatePick'");
    // DebouncingOnClickListener ignores further clicks until its debounce resets, so a quick
    // double tap opens the date picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showDatePick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_statue_pick, "field 'tvStatuePick' and method 'showStatuePick'");
    target.tvStatuePick = finder.castView(view, R.id.tv_statue_pick, "field 'tvStatuePick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showStatuePick();
      }
    });
    // The header view gets only a click handler and no field, which is why unbind has nothing of
    // it to clear.
    view = finder.findRequiredView(source, R.id.layout_goods_share_list_header, "method 'onTipsClicked'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onTipsClicked();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Each bound field is nulled so the activity stops referencing the views. The click listeners
    // stay on the views themselves.
    target.topBar = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.loadStatusView = null;
    target.tvAllShareCount = null;
    target.tvAllShareCountMonth = null;
    target.tvRewardCount = null;
    target.tvDatePick = null;
    target.tvStatuePick = null;
  }
}
