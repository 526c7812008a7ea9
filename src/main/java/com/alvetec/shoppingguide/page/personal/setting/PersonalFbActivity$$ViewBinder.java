/*
 * Attaches the feedback screen's twelve views to PersonalFbActivity's fields and detaches them
 * again. bind looks up each id in the source, casts the view to the type of the matching field and
 * stores it. unbind nulls the same twelve fields, so the activity no longer holds its views after
 * unbinding.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class PersonalFbActivity$$ViewBinder<T extends PersonalFbActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused as a holder for every lookup before each result is cast into its field.
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearLeftBack'");
    target.linearLeftBack = finder.castView(view, R.id.linear_left_back, "field 'linearLeftBack'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvTopTitle'");
    target.tvTopTitle = finder.castView(view, R.id.tv_top_title, "field 'tvTopTitle'");
    view = finder.findRequiredView(source, R.id.linear_grid_fb_category_base, "field 'linear_grid_fb_category_base'");
    target.linear_grid_fb_category_base = finder.castView(view, R.id.linear_grid_fb_category_base, "field 'linear_grid_fb_category_base'");
    view = finder.findRequiredView(source, R.id.grid_fb_category, "field 'grid_fb_category'");
    target.grid_fb_category = finder.castView(view, R.id.grid_fb_category, "field 'grid_fb_category'");
    view = finder.findRequiredView(source, R.id.linear_fb_error_goods_info, "field 'linear_fb_error_goods_info'");
    target.linear_fb_error_goods_info = finder.castView(view, R.id.linear_fb_error_goods_info, "field 'linear_fb_error_goods_info'");
    view = finder.findRequiredView(source, R.id.tv_fb_error_goods_name, "field 'tv_fb_error_goods_name'");
    target.tv_fb_error_goods_name = finder.castView(view, R.id.tv_fb_error_goods_name, "field 'tv_fb_error_goods_name'");
    view = finder.findRequiredView(source, R.id.flowlayout_fb_goods_error_category, "field 'flowlayout_fb_goods_error_category'");
    target.flowlayout_fb_goods_error_category = finder.castView(view, R.id.flowlayout_fb_goods_error_category, "field 'flowlayout_fb_goods_error_category'");
    view = finder.findRequiredView(source, R.id.edt_feedback_detail, "field 'edtFeedbackDetail'");
    target.edtFeedbackDetail = finder.castView(view, R.id.edt_feedback_detail, "field 'edtFeedbackDetail'");
    view = finder.findRequiredView(source, R.id.tv_feedback_detail_length, "field 'tvFeedbackDetailLength'");
    target.tvFeedbackDetailLength = finder.castView(view, R.id.tv_feedback_detail_length, "field 'tvFeedbackDetailLength'");
    view = finder.findRequiredView(source, R.id.edt_feedback_email, "field 'edtFeedbackEmail'");
    target.edtFeedbackEmail = finder.castView(view, R.id.edt_feedback_email, "field 'edtFeedbackEmail'");
    view = finder.findRequiredView(source, R.id.btn_feedback_commit, "field 'btnFeedbackCommit'");
    target.btnFeedbackCommit = finder.castView(view, R.id.btn_feedback_commit, "field 'btnFeedbackCommit'");
    // This is the container that PersonalFbActivity.initData passes to TitleBarUtil.adaptTitleBar.
    view = finder.findRequiredView(source, R.id.layout_feedback_title, "field 'layout_feedback_title'");
    target.layout_feedback_title = finder.castView(view, R.id.layout_feedback_title, "field 'layout_feedback_title'");
  }

  @Override
  public void unbind(T target) {
    target.linearLeftBack = null;
    target.tvTopTitle = null;
    target.linear_grid_fb_category_base = null;
    target.grid_fb_category = null;
    target.linear_fb_error_goods_info = null;
    target.tv_fb_error_goods_name = null;
    target.flowlayout_fb_goods_error_category = null;
    target.edtFeedbackDetail = null;
    target.tvFeedbackDetailLength = null;
    target.edtFeedbackEmail = null;
    target.btnFeedbackCommit = null;
    target.layout_feedback_title = null;
  }
}
