/*
 * Fills MyOrderActivity's twelve @Bind fields from the given source by looking each view up by id
 * and casting it to the field's type. unbind sets the same twelve fields back to null, so the
 * activity no longer holds its views.
 */
package com.alvetec.shoppingguide.page.point;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class MyOrderActivity$$ViewBinder<T extends MyOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup is required: if the layout lacks any of these ids, binding stops with an error
    // that names the field from the description string, and the fields after it stay unset.
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linear_left_back'");
    target.linear_left_back = finder.castView(view, R.id.linear_left_back, "field 'linear_left_back'");
    view = finder.findRequiredView(source, R.id.linear_right_btn, "field 'linear_right_btn'");
    target.linear_right_btn = finder.castView(view, R.id.linear_right_btn, "field 'linear_right_btn'");
    view = finder.findRequiredView(source, R.id.linear_right_holder, "field 'linear_right_holder'");
    target.linear_right_holder = finder.castView(view, R.id.linear_right_holder, "field 'linear_right_holder'");
    // Binding only stores the title view; its text is set later in initData.
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tv_top_title'");
    target.tv_top_title = finder.castView(view, R.id.tv_top_title, "field 'tv_top_title'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.linear_point_order_remind, "field 'linear_point_order_remind'");
    target.linear_point_order_remind = finder.castView(view, R.id.linear_point_order_remind, "field 'linear_point_order_remind'");
    view = finder.findRequiredView(source, R.id.mtv_point_order_remind, "field 'mtv_point_order_remind'");
    target.mtv_point_order_remind = finder.castView(view, R.id.mtv_point_order_remind, "field 'mtv_point_order_remind'");
    view = finder.findRequiredView(source, R.id.linear_point_order_remind_close, "field 'linear_point_order_remind_close'");
    target.linear_point_order_remind_close = finder.castView(view, R.id.linear_point_order_remind_close, "field 'linear_point_order_remind_close'");
    // The indicator and the pager bound here are what the presenter later reaches through
    // getMagicIndicator and getViewPager.
    view = finder.findRequiredView(source, R.id.magic_indicator_my_order, "field 'magic_indicator_my_order'");
    target.magic_indicator_my_order = finder.castView(view, R.id.magic_indicator_my_order, "field 'magic_indicator_my_order'");
    view = finder.findRequiredView(source, R.id.linear_point_order_qs, "field 'linear_point_order_qs'");
    target.linear_point_order_qs = finder.castView(view, R.id.linear_point_order_qs, "field 'linear_point_order_qs'");
    view = finder.findRequiredView(source, R.id.viewpager_my_order, "field 'viewpager_my_order'");
    target.viewpager_my_order = finder.castView(view, R.id.viewpager_my_order, "field 'viewpager_my_order'");
    // The title container is bound last, and initData passes it to TitleBarUtil.adaptTitleBar, so
    // a missing id here fails before that call.
    view = finder.findRequiredView(source, R.id.layout_title_my_order, "field 'layout_title_my_order'");
    target.layout_title_my_order = finder.castView(view, R.id.layout_title_my_order, "field 'layout_title_my_order'");
  }

  @Override
  public void unbind(T target) {
    target.linear_left_back = null;
    target.linear_right_btn = null;
    target.linear_right_holder = null;
    target.tv_top_title = null;
    target.loadStatusView = null;
    target.linear_point_order_remind = null;
    target.mtv_point_order_remind = null;
    target.linear_point_order_remind_close = null;
    target.magic_indicator_my_order = null;
    target.linear_point_order_qs = null;
    target.viewpager_my_order = null;
    target.layout_title_my_order = null;
  }
}
