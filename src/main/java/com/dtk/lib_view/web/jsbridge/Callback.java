package com.dtk.lib_view.web.jsbridge;

import android.os.Handler;
import android.os.Looper;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;

/**
 * Answer handle for one call from the page: {@link #apply(JSONObject)} hands the result to the
 * page's JSBridge._handleMessageFromNative with the call's port.
 */
public class Callback {

    private static final String CALLBACK_JS = "javascript:JSBridge._handleMessageFromNative(%s);";
    /**
     * Held weakly so that a pending answer does not keep the WebView alive. Once the WebView is
     * collected, apply() drops the answer.
     */
    private final WeakReference<WebView> webViewRef;
    private final String port;

    public Callback(WebView webView, String port) {
        this.webViewRef = new WeakReference<>(webView);
        this.port = port;
    }

    public void apply(JSONObject data) {
        WebView webView = webViewRef.get();
        if (webView == null) {
            return;
        }
        JSONObject message = new JSONObject();
        try {
            message.put("responseId", port);
            // A null result is sent as an empty object, so responseData is always an object.
            message.put("responseData", data == null ? new JSONObject() : data);
        } catch (JSONException e) {
            return;
        }
        String script = String.format(CALLBACK_JS, message.toString());
        // Posted to the main looper because WebView calls belong on the UI thread, and apply() may
        // be called from any thread.
        new Handler(Looper.getMainLooper()).post(() -> webView.loadUrl(script));
    }
}
