package com.dtk.lib_view.web.jsbridge;

import android.app.Application;
import android.webkit.WebView;

import com.dtk.lib_view.web.jsbridge.impl.BridgeImpl;
import com.dtk.lib_view.web.jsbridge.impl.JsObserverListener;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The bridge hands each page call to the handler registered for it, and answers through Callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JSBridgeTest {

    private final List<String> calls = new ArrayList<>();
    private final List<JSONObject> data = new ArrayList<>();
    private final List<Callback> callbacks = new ArrayList<>();
    private JSBridge bridge;
    private WebView webView;

    @Before
    public void setUp() {
        webView = new WebView(Robolectric.buildActivity(android.app.Activity.class).setup().get());
        bridge = new JSBridge();
        // Calls are matched on the name "bridge", the host part of the call URL. BridgeImpl names
        // the methods that can be called.
        bridge.register("bridge", BridgeImpl.class, new JsObserverListener() {
            @Override
            public void intentDetail(WebView view, JSONObject params, Callback callback) {
                record("intentDetail", params, callback);
            }

            @Override
            public void intentCommon(WebView view, JSONObject params, Callback callback) {
                record("intentCommon", params, callback);
            }

            @Override
            public void intentColor(WebView view, JSONObject params, Callback callback) {
                record("intentColor", params, callback);
            }
        });
    }

    private void record(String name, JSONObject params, Callback callback) {
        calls.add(name);
        data.add(params);
        callbacks.add(callback);
    }

    @Test
    public void eachMethodReachesItsHandlerWithItsParams() {
        assertEquals("", bridge.callJava(webView, "JSBridge://bridge:1/intentDetail?{\"id\":\"42\"}"));
        assertEquals("", bridge.callJava(webView,
                "JSBridge://bridge:2/intentCommon?" + android.net.Uri.encode("{\"jump_type\":33,\"jump_value\":\"a b#c\"}")));
        // A call without a query reaches its handler with an empty JSON object, not null.
        assertEquals("", bridge.callJava(webView, "JSBridge://bridge:3/intentColor"));

        assertEquals(3, calls.size());
        assertEquals("intentDetail", calls.get(0));
        assertEquals("42", data.get(0).optString("id"));
        assertEquals("intentCommon", calls.get(1));
        assertEquals(33, data.get(1).optInt("jump_type"));
        assertEquals("a b#c", data.get(1).optString("jump_value"));
        assertEquals("intentColor", calls.get(2));
        assertEquals(0, data.get(2).length());
    }

    @Test
    public void unknownCallsReachNoHandler() {
        // An unknown method, an unknown name, broken JSON or text that isn't a bridge call each
        // give a non-empty result, and no handler runs.
        assertFalse(bridge.callJava(webView, "JSBridge://bridge:1/deleteEverything?{}").isEmpty());
        assertFalse(bridge.callJava(webView, "JSBridge://other:1/intentDetail?{}").isEmpty());
        assertFalse(bridge.callJava(webView, "JSBridge://bridge:1/intentDetail?{not json").isEmpty());
        assertFalse(JSBridge.isBridgeCall("hello"));
        assertFalse(bridge.callJava(webView, "hello").isEmpty());
        assertTrue(calls.isEmpty());
    }

    @Test
    public void callbackAnswersThePageWithThePort() throws Exception {
        // The port, 7, is what comes back to the page as responseId "7".
        bridge.callJava(webView, "JSBridge://bridge:7/intentDetail?{}");
        JSONObject result = new JSONObject();
        result.put("ok", true);
        callbacks.get(0).apply(result);
        // The callback's javascript is loaded through the main looper, so it is idled before the
        // last URL is read.
        ShadowLooper.idleMainLooper();

        String url = shadowOf(webView).getLastLoadedUrl();
        assertNotNull(url);
        assertTrue(url, url.startsWith("javascript:JSBridge._handleMessageFromNative("));
        // The message is the JSON between the first '(' and the last ')' of the javascript call.
        JSONObject message = new JSONObject(url.substring(url.indexOf('(') + 1, url.lastIndexOf(')')));
        assertEquals("7", message.getString("responseId"));
        assertTrue(message.getJSONObject("responseData").getBoolean("ok"));
    }
}
