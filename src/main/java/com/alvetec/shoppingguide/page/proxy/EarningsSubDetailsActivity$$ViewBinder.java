/*
 * Binds the twelve views of the income detail screen onto the activity's fields and clears them.
 * bind calls findRequiredView for each id, so a layout missing any of them fails during binding
 * rather than later in use. castView then converts each view to the declared field type, such as
 * AppCompatTextView, AppCompatImageView, RecyclerView or LoadStatusView. unbind sets the same
 * fields to null so the activity no longer holds the view tree after it is released.
 */
package com.alvetec.shoppingguide.page.proxy;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class EarningsSubDetailsActivity$$ViewBinder<T extends EarningsSubDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string given with each id names the target field, so the lookup or cast that
   * fails can be told apart.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.top_bar, "field 'topBar'");
    target.topBar = finder.castView(view, R.id.top_bar, "field 'topBar'");
    view = finder.findRequiredView(source, R.id.linear_title_base, "field 'linearTitleBase'");
    target.linearTitleBase = finder.castView(view, R.id.linear_title_base, "field 'linearTitleBase'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, R.id.tv_own_order_num_remind, "field 'tvOwnOrderNumRemind'");
    target.tvOwnOrderNumRemind = finder.castView(view, R.id.tv_own_order_num_remind, "field 'tvOwnOrderNumRemind'");
    view = finder.findRequiredView(source, R.id.tv_own_order_num, "field 'tvOwnOrderNum'");
    target.tvOwnOrderNum = finder.castView(view, R.id.tv_own_order_num, "field 'tvOwnOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_own_pre_earning_remind, "field 'tvOwnPreEarningRemind'");
    target.tvOwnPreEarningRemind = finder.castView(view, R.id.tv_own_pre_earning_remind, "field 'tvOwnPreEarningRemind'");
    view = finder.findRequiredView(source, R.id.tv_own_pre_earning_tag, "field 'tvOwnPreEarningTag'");
    target.tvOwnPreEarningTag = finder.castView(view, R.id.tv_own_pre_earning_tag, "field 'tvOwnPreEarningTag'");
    view = finder.findRequiredView(source, R.id.tv_own_pre_earning, "field 'tvOwnPreEarning'");
    target.tvOwnPreEarning = finder.castView(view, R.id.tv_own_pre_earning, "field 'tvOwnPreEarning'");
    view = finder.findRequiredView(source, R.id.tv_tab_remind, "field 'tvTabRemind'");
    target.tvTabRemind = finder.castView(view, R.id.tv_tab_remind, "field 'tvTabRemind'");
    view = finder.findRequiredView(source, R.id.img_tab_remind, "field 'imgTabRemind'");
    target.imgTabRemind = finder.castView(view, R.id.img_tab_remind, "field 'imgTabRemind'");
    // The recycler's id and field are both spelled recycerview, so the layout must use that exact
    // spelling.
    view = finder.findRequiredView(source, R.id.recycerview, "field 'recycerview'");
    target.recycerview = finder.castView(view, R.id.recycerview, "field 'recycerview'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
  }

  /**
   * Every field set in bind is cleared here.
   */
  @Override
  public void unbind(T target) {
    target.topBar = null;
    target.linearTitleBase = null;
    target.tvTime = null;
    target.tvOwnOrderNumRemind = null;
    target.tvOwnOrderNum = null;
    target.tvOwnPreEarningRemind = null;
    target.tvOwnPreEarningTag = null;
    target.tvOwnPreEarning = null;
    target.tvTabRemind = null;
    target.imgTabRemind = null;
    target.recycerview = null;
    target.loadStatusView = null;
  }
}
