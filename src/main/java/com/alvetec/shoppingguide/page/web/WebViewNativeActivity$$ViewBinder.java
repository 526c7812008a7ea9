/*
 * Connects WebViewNativeActivity's fifteen view fields to views in its inflated layout, and
 * disconnects them again. bind looks up each id on the source, casts the view to the field's type
 * and stores it on the target. unbind clears the same fields. The activity's show and retry
 * methods check loadStatusView for null, so they do nothing once the fields are cleared.
 */
package com.alvetec.shoppingguide.page.web;

import android.view.View;

import butterknife.ButterKnife;

import com.jush.shj.R;

public class WebViewNativeActivity$$ViewBinder<T extends WebViewNativeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes two steps. findRequiredView looks up the id on the source and fails with the
   * quoted field description if the layout lacks that id. castView then converts the view to the
   * declared field type, so a layout that uses a different widget class for an id also fails here.
   * It does not fail later, when the activity first uses the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linear_web_back, "field 'linearWebBack'");
    target.linearWebBack = finder.castView(view, R.id.linear_web_back, "field 'linearWebBack'");
    view = finder.findRequiredView(source, R.id.tv_web_title, "field 'tvWebTitle'");
    target.tvWebTitle = finder.castView(view, R.id.tv_web_title, "field 'tvWebTitle'");
    view = finder.findRequiredView(source, R.id.img_back, "field 'img_back'");
    target.img_back = finder.castView(view, R.id.img_back, "field 'img_back'");
    view = finder.findRequiredView(source, R.id.linear_web_refresh, "field 'linearWebRefresh'");
    target.linearWebRefresh = finder.castView(view, R.id.linear_web_refresh, "field 'linearWebRefresh'");
    view = finder.findRequiredView(source, R.id.linear_web_reload, "field 'linearWebReload'");
    target.linearWebReload = finder.castView(view, R.id.linear_web_reload, "field 'linearWebReload'");
    view = finder.findRequiredView(source, R.id.linear_web_tv_click, "field 'linear_web_tv_click'");
    target.linear_web_tv_click = finder.castView(view, R.id.linear_web_tv_click, "field 'linear_web_tv_click'");
    view = finder.findRequiredView(source, R.id.tv_web_click_title, "field 'tv_web_click_title'");
    target.tv_web_click_title = finder.castView(view, R.id.tv_web_click_title, "field 'tv_web_click_title'");
    view = finder.findRequiredView(source, R.id.image_web_reload, "field 'imageWebReload'");
    target.imageWebReload = finder.castView(view, R.id.image_web_reload, "field 'imageWebReload'");
    view = finder.findRequiredView(source, R.id.progress_webview_ad, "field 'progressWebViewAd'");
    target.progressWebViewAd = finder.castView(view, R.id.progress_webview_ad, "field 'progressWebViewAd'");
    view = finder.findRequiredView(source, R.id.load_status_view, "field 'loadStatusView'");
    target.loadStatusView = finder.castView(view, R.id.load_status_view, "field 'loadStatusView'");
    view = finder.findRequiredView(source, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    target.mSwipeToLoadLayout = finder.castView(view, R.id.swipeToLoadLayout, "field 'mSwipeToLoadLayout'");
    // The web view is found through the generic swipe_target id rather than a web-specific one.
    // The layout must therefore give exactly that id to the AdvancedWebView, or the cast fails.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'webviewNative'");
    target.webviewNative = finder.castView(view, R.id.swipe_target, "field 'webviewNative'");
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layout_root'");
    target.layout_root = finder.castView(view, R.id.layout_root, "field 'layout_root'");
    view = finder.findRequiredView(source, R.id.layout_title, "field 'layout_title'");
    target.layout_title = finder.castView(view, R.id.layout_title, "field 'layout_title'");
    view = finder.findRequiredView(source, R.id.webview_title, "field 'webview_title'");
    target.webview_title = finder.castView(view, R.id.webview_title, "field 'webview_title'");
  }

  /**
   * Clears the same fifteen fields that bind sets. The target then holds no view references after
   * unbinding, and any later use of these fields sees null.
   */
  @Override public void unbind(T target) {
    target.linearWebBack = null;
    target.tvWebTitle = null;
    target.img_back = null;
    target.linearWebRefresh = null;
    target.linearWebReload = null;
    target.linear_web_tv_click = null;
    target.tv_web_click_title = null;
    target.imageWebReload = null;
    target.progressWebViewAd = null;
    target.loadStatusView = null;
    target.mSwipeToLoadLayout = null;
    target.webviewNative = null;
    target.layout_root = null;
    target.layout_title = null;
    target.webview_title = null;
  }
}
