/*
 * Connects WebViewSpeSubActivity's eight view fields to views in its inflated layout, and clears
 * them on unbind. Each field is found by id on the source and cast to its declared type.
 */
package com.alvetec.shoppingguide.page.web;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class WebViewSpeSubActivity$$ViewBinder<T extends WebViewSpeSubActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fails at the first id the layout lacks, or at the first view whose class does not fit its
   * field. The web view is expected under the swipe_target id.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_web_back, "field 'linear_web_back'");
    target.linear_web_back = finder.castView(view, R.id.linear_web_back, "field 'linear_web_back'");
    view = finder.findRequiredView(source, R.id.tv_web_title, "field 'tv_web_title'");
    target.tv_web_title = finder.castView(view, R.id.tv_web_title, "field 'tv_web_title'");
    view = finder.findRequiredView(source, R.id.linear_web_share, "field 'linear_web_share'");
    target.linear_web_share = finder.castView(view, R.id.linear_web_share, "field 'linear_web_share'");
    view = finder.findRequiredView(source, R.id.progress_webview, "field 'progress_webview'");
    target.progress_webview = finder.castView(view, R.id.progress_webview, "field 'progress_webview'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'webviewSpeSub'");
    target.webviewSpeSub = finder.castView(view, R.id.swipe_target, "field 'webviewSpeSub'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layoutTitle'");
    target.layoutTitle = finder.castView(view, R.id.layout_title, "field 'layoutTitle'");
  }

  /**
   * Nulls exactly the fields bind set, so the activity keeps no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.linear_web_back = null;
    target.tv_web_title = null;
    target.linear_web_share = null;
    target.progress_webview = null;
    target.loadStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.webviewSpeSub = null;
    target.layoutTitle = null;
  }
}
