/*
 * Connects the seven views of the feedback form to UserFeedbackFragment's fields. bind looks each
 * view up by id in the source and casts it to the field's type. unbind sets all seven fields back
 * to null, so the fragment keeps no view references once it has run.
 */
package com.alvetec.shoppingguide.page.user0719.page.personal;

import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.dtk.lib_view.LoadingView;
import com.dtk.lib_view.addview.AddPicView;
import com.jush.shj.R;

public class UserFeedbackFragment$$ViewBinder<T extends UserFeedbackFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Every lookup uses findRequiredView, so a layout that lacks any of these ids fails at bind
    // time instead of leaving a null field; castView likewise fails if the view's class does not
    // match the declared field type.
    target.user_feedback_edt_desc = (AppCompatEditText) finder.castView((View) finder.findRequiredView(source, R.id.user_feedback_edt_desc, "field 'user_feedback_edt_desc'"), R.id.user_feedback_edt_desc, "field 'user_feedback_edt_desc'");
    // The user_feedback_addView id is stored in the field userFeedbackAddView, so a field name
    // does not have to match its id.
    target.userFeedbackAddView = (AddPicView) finder.castView((View) finder.findRequiredView(source, R.id.user_feedback_addView, "field 'userFeedbackAddView'"), R.id.user_feedback_addView, "field 'userFeedbackAddView'");
    target.user_feedback_edt_contact = (AppCompatEditText) finder.castView((View) finder.findRequiredView(source, R.id.user_feedback_edt_contact, "field 'user_feedback_edt_contact'"), R.id.user_feedback_edt_contact, "field 'user_feedback_edt_contact'");
    target.user_personal_feedback_btn_commit = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.user_personal_feedback_btn_commit, "field 'user_personal_feedback_btn_commit'"), R.id.user_personal_feedback_btn_commit, "field 'user_personal_feedback_btn_commit'");
    target.user_personal_feedback_commit_loading = (LoadingView) finder.castView((View) finder.findRequiredView(source, R.id.user_personal_feedback_commit_loading, "field 'user_personal_feedback_commit_loading'"), R.id.user_personal_feedback_commit_loading, "field 'user_personal_feedback_commit_loading'");
    target.user_personal_feedback_tv_commit = (AppCompatTextView) finder.castView((View) finder.findRequiredView(source, R.id.user_personal_feedback_tv_commit, "field 'user_personal_feedback_tv_commit'"), R.id.user_personal_feedback_tv_commit, "field 'user_personal_feedback_tv_commit'");
    target.user_personal_feedback_tv_desc_length = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.user_personal_feedback_tv_desc_length, "field 'user_personal_feedback_tv_desc_length'"), R.id.user_personal_feedback_tv_desc_length, "field 'user_personal_feedback_tv_desc_length'");
  }

  /**
   * Only clears the fields; it does not touch the views themselves or any listeners set on them.
   */
  @Override
  public void unbind(T target) {
    target.user_feedback_edt_desc = null;
    target.userFeedbackAddView = null;
    target.user_feedback_edt_contact = null;
    target.user_personal_feedback_btn_commit = null;
    target.user_personal_feedback_commit_loading = null;
    target.user_personal_feedback_tv_commit = null;
    target.user_personal_feedback_tv_desc_length = null;
  }
}
