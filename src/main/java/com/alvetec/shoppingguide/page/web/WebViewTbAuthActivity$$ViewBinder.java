/*
 * Binds the six views of the Taobao authorisation screen into the activity's fields by resource
 * id, and clears those fields again on unbind. Each view goes through findRequiredView, so a
 * missing id makes binding fail with the named field in the message rather than leaving that field
 * null. Each castView call checks the found view against the field's type, so a layout that
 * changes a view's class fails here too.
 */
package com.alvetec.shoppingguide.page.web;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

import im.delight.android.webview.AdvancedWebView;

public class WebViewTbAuthActivity$$ViewBinder<T extends WebViewTbAuthActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_left_back, "field 'linearWebBack'");
    target.linearWebBack = (LinearLayout) finder.castView(view, R.id.linear_left_back, "field 'linearWebBack'");
    view = finder.findRequiredView(source, R.id.tv_top_title, "field 'tvWebTitle'");
    target.tvWebTitle = (TextView) finder.castView(view, R.id.tv_top_title, "field 'tvWebTitle'");
    view = finder.findRequiredView(source, R.id.progress_webview_ad, "field 'progressWebViewAd'");
    target.progressWebViewAd = (ProgressBar) finder.castView(view, R.id.progress_webview_ad, "field 'progressWebViewAd'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = (LoadStatusView) finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The web view is bound from the swipe_target id rather than a web-view id, so layout changes
    // must keep that id on the AdvancedWebView.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'webviewNative'");
    target.webviewNative = (AdvancedWebView) finder.castView(view, R.id.swipe_target, "field 'webviewNative'");
  }

  /**
   * Nulls all six fields so the activity no longer holds the views; the activity's status methods
   * null-check loadStatusView before use.
   */
  @Override
  public void unbind(T target) {
    target.linearWebBack = null;
    target.tvWebTitle = null;
    target.progressWebViewAd = null;
    target.loadStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.webviewNative = null;
  }
}
