package com.dtk.lib_view.web.jsbridge.impl;

import android.webkit.WebView;

import com.dtk.lib_view.web.jsbridge.Callback;

import org.json.JSONObject;

/**
 * The host's side of the bridge: {@link BridgeImpl} forwards the page's calls here.
 */
public interface JsObserverListener {

    /** The page asks to open a goods detail page. */
    void intentDetail(WebView webView, JSONObject data, Callback callback);

    /** The page asks for a jump (jump_type / jump_value). */
    void intentCommon(WebView webView, JSONObject data, Callback callback);

    /** The page asks to recolour the title / status bar. */
    void intentColor(WebView webView, JSONObject data, Callback callback);
}
