package com.dtk.lib_view.web.jsbridge;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.dtk.lib_view.web.jsbridge.impl.JsObserverListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.Map;

/**
 * Dispatches the page's bridge calls to registered handler classes. The page calls
 * {@code prompt("JSBridge://<name>:<port>/<method>?<json>")}; {@link JSBridgeWebChromeClient} passes
 * the message to {@link #callJava(WebView, String)}, which runs the public static
 * {@code method(WebView, JSONObject, Callback, JsObserverListener)} of the class registered under
 * {@code name}, with the listener registered alongside it.
 */
public class JSBridge {

    public static final String SCHEME = "JSBridge";

    /**
     * Handlers are kept by bridge name, then by method name. Each bridge's listener is kept under
     * the same bridge name.
     */
    private final Map<String, Map<String, Method>> methods = new HashMap<>();
    private final Map<String, JsObserverListener> listeners = new HashMap<>();

    /**
     * Registering a name again replaces both its handlers and its listener. Only public static
     * methods with exactly these four parameter types are kept. Inherited methods are not seen,
     * and of several overloads with one name only one survives.
     */
    public void register(String name, Class<?> bridgeClass, JsObserverListener listener) {
        Map<String, Method> handlers = new HashMap<>();
        for (Method method : bridgeClass.getDeclaredMethods()) {
            Class<?>[] types = method.getParameterTypes();
            if (Modifier.isPublic(method.getModifiers()) && Modifier.isStatic(method.getModifiers())
                    && types.length == 4 && types[0] == WebView.class && types[1] == JSONObject.class
                    && types[2] == Callback.class && types[3] == JsObserverListener.class) {
                handlers.put(method.getName(), method);
            }
        }
        methods.put(name, handlers);
        listeners.put(name, listener);
    }

    /** True when a prompt message is a bridge call rather than a real prompt. */
    public static boolean isBridgeCall(String message) {
        return message != null && message.startsWith(SCHEME + "://");
    }

    /**
     * Runs the call in {@code message}; returns "" when it was dispatched, otherwise the reason it
     * was not.
     */
    public String callJava(WebView webView, String message) {
        if (!isBridgeCall(message)) {
            return "not a bridge call";
        }
        Uri uri = Uri.parse(message);
        String name = uri.getHost();
        // A call without a port is answered with an empty responseId.
        String port = uri.getPort() < 0 ? "" : String.valueOf(uri.getPort());
        String path = uri.getPath();
        // Every slash is removed, so "/a/b" looks up the method "ab".
        String methodName = path == null ? "" : path.replace("/", "");
        Map<String, Method> handlers = methods.get(name);
        if (handlers == null) {
            return "no bridge named " + name;
        }
        Method method = handlers.get(methodName);
        if (method == null) {
            return "no method " + methodName;
        }
        JSONObject params;
        String query = uri.getEncodedQuery();
        try {
            params = TextUtils.isEmpty(query) ? new JSONObject() : new JSONObject(Uri.decode(query));
        } catch (JSONException e) {
            return "bad params";
        }
        try {
            // Exceptions thrown by the handler arrive wrapped in InvocationTargetException. The
            // handler answers later through the Callback, not through this return value.
            method.invoke(null, webView, params, new Callback(webView, port), listeners.get(name));
        } catch (Exception e) {
            return "call failed: " + e;
        }
        return "";
    }
}
