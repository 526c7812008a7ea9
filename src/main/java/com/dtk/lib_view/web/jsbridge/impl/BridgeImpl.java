package com.dtk.lib_view.web.jsbridge.impl;

import android.webkit.WebView;

import com.dtk.lib_view.web.jsbridge.Callback;

import org.json.JSONObject;

/**
 * The methods the page may call through the bridge (registered with
 * {@code JSBridge.register("bridge", BridgeImpl.class, listener)}); each forwards to the host's
 * listener.
 */
public class BridgeImpl {

    /**
     * Each method must stay public static with parameters (WebView, JSONObject, Callback,
     * JsObserverListener), or register() skips it. Its name is the method name the page calls.
     * Without a listener the call is dropped and the callback is never applied.
     */
    public static void intentDetail(WebView webView, JSONObject data, Callback callback, JsObserverListener listener) {
        if (listener != null) {
            listener.intentDetail(webView, data, callback);
        }
    }

    public static void intentCommon(WebView webView, JSONObject data, Callback callback, JsObserverListener listener) {
        if (listener != null) {
            listener.intentCommon(webView, data, callback);
        }
    }

    public static void intentColor(WebView webView, JSONObject data, Callback callback, JsObserverListener listener) {
        if (listener != null) {
            listener.intentColor(webView, data, callback);
        }
    }
}
