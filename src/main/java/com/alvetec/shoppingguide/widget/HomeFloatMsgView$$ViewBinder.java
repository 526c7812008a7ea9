/*
 * ButterKnife binder for HomeFloatMsgView: bind looks up the reminder icon, scrolling message text
 * and close icon by id and stores each, cast to its field type, on the target, and unbind clears
 * the same three fields. The quoted field names appear in the error ButterKnife raises when a
 * required view is missing.
 */
package com.alvetec.shoppingguide.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class HomeFloatMsgView$$ViewBinder<T extends com.alvetec.shoppingguide.widget.HomeFloatMsgView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_img_msg_remind, "field 'homeImgMsgRemind'");
    target.homeImgMsgRemind = finder.castView(view, R.id.home_img_msg_remind, "field 'homeImgMsgRemind'");
    view = finder.findRequiredView(source, R.id.home_stv_msg_content, "field 'homeStvMsgContent'");
    target.homeStvMsgContent = finder.castView(view, R.id.home_stv_msg_content, "field 'homeStvMsgContent'");
    view = finder.findRequiredView(source, R.id.home_img_msg_close, "field 'homeImgMsgClose'");
    target.homeImgMsgClose = finder.castView(view, R.id.home_img_msg_close, "field 'homeImgMsgClose'");
  }

  @Override
  public void unbind(T target) {
    target.homeImgMsgRemind = null;
    target.homeStvMsgContent = null;
    target.homeImgMsgClose = null;
  }
}
