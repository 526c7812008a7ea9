package com.dtk.lib_view.web.jsbridge;

import android.webkit.JsPromptResult;
import android.webkit.WebView;

import com.just.agentweb.MiddlewareWebChromeBase;

/**
 * Chrome client that hands the page's bridge prompts ({@code JSBridge://...}) to its
 * {@link JSBridge} and leaves every other prompt to the default handling.
 */
public class JSBridgeWebChromeClient extends MiddlewareWebChromeBase {

    /**
     * With the no-argument constructor this stays null until setJsBridge(); until then every
     * prompt goes to the default handling.
     */
    private JSBridge jsBridge;

    public JSBridgeWebChromeClient() {
    }

    public JSBridgeWebChromeClient(JSBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    public void setJsBridge(JSBridge jsBridge) {
        this.jsBridge = jsBridge;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        if (jsBridge != null && JSBridge.isBridgeCall(message)) {
            // The page's prompt() returns "" on dispatch, or the reason the call failed. Returning
            // true keeps the default prompt dialog from showing.
            result.confirm(jsBridge.callJava(view, message));
            return true;
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }
}
