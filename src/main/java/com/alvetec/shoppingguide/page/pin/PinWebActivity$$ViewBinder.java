/*
 * Binds the seven views of PinWebActivity's layout into its fields, and unbind clears the same
 * fields. Nothing here attaches listeners; the activity sets those itself in initData and
 * setRetryListener.
 */
package com.alvetec.shoppingguide.page.pin;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dtk.lib_view.loadstatusview.LoadStatusView;
import com.jush.shj.R;

import im.delight.android.webview.AdvancedWebView;

public class PinWebActivity$$ViewBinder<T extends PinWebActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails if the id is missing from the layout, and castView fails if the view has
    // the wrong type. The quoted text names the field in that error.
    target.linear_pin_web_back = (LinearLayout) finder.castView((View) finder.findRequiredView(
        source, R.id.linear_pin_web_back, "field 'linear_pin_web_back'"),
        R.id.linear_pin_web_back, "field 'linear_pin_web_back'");
    target.tv_pin_web_title = (TextView) finder.castView((View) finder.findRequiredView(source,
        R.id.tv_pin_web_title, "field 'tv_pin_web_title'"), R.id.tv_pin_web_title,
        "field 'tv_pin_web_title'");
    target.img_pin_web_title = (ImageView) finder.castView((View) finder.findRequiredView(source,
        R.id.img_pin_web_title, "field 'img_pin_web_title'"), R.id.img_pin_web_title,
        "field 'img_pin_web_title'");
    target.progressWebViewAd = (ProgressBar) finder.castView((View) finder.findRequiredView(source,
        R.id.progress_webview_ad, "field 'progressWebViewAd'"), R.id.progress_webview_ad,
        "field 'progressWebViewAd'");
    target.loadStatusView = (LoadStatusView) finder.castView((View) finder.findRequiredView(source,
        R.id.load_status_view, "field 'loadStatusView'"), R.id.load_status_view,
        "field 'loadStatusView'");
    target.mSwipeToLoadLayout = (SwipeToLoadLayout) finder.castView(
        (View) finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'"),
        R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The web view uses the swipe_target id, which SwipeToLoadLayout requires on the child it
    // scrolls and refreshes.
    target.webViewPin = (AdvancedWebView) finder.castView((View) finder.findRequiredView(source,
        R.id.swipe_target, "field 'webViewPin'"), R.id.swipe_target, "field 'webViewPin'");
  }

  /**
   * Only the field references are cleared here. The web view itself is destroyed separately in the
   * activity's onDestroy.
   */
  @Override public void unbind(T target) {
    target.linear_pin_web_back = null;
    target.tv_pin_web_title = null;
    target.img_pin_web_title = null;
    target.progressWebViewAd = null;
    target.loadStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.webViewPin = null;
  }
}
