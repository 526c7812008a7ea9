package com.umeng.pro;

import android.content.Context;
import android.util.Log;

/**
 * Static wrappers around one shared client, so the timeout and retry settings apply to every
 * caller.
 */
public class NetClient {

    static private cev client = new cev();
    private static final String EMPTY_PREFIX = "";

    public static void get(String url, cfu params, cex responseHandler) {
        client.b(prefixUrl(url), params, responseHandler);
    }

    /**
     * Any Throwable is logged and swallowed, so the caller never learns the post failed.
     */
    public static void postSafely(Context context, String url, cvr entity, String contentType, cex responseHandler) {
        try {
            client.a(context, prefixUrl(url), entity, contentType, responseHandler);
        }catch (Throwable t) {
            StatLog.error(Log.getStackTraceString(t));
        }
    }

    public static void post(String url, cfu params, cex responseHandler) {
        client.c(prefixUrl(url), params, responseHandler);
    }

    public static void postSafelyWithContext(Context context, String url, cvr entityWrapper, String contentType, cex responseHandler) {
        try {
            client.b(context, prefixUrl(url), entityWrapper, contentType, responseHandler);
        }catch (Throwable t) {
            StatLog.error(Log.getStackTraceString(t));
        }
    }

    /**
     * The prefix is empty, so the URL passes through unchanged.
     */
    private static String prefixUrl(String url) {
        return EMPTY_PREFIX + url;
    }

    public static void setSyncFlag(String pendingLog, boolean retryPending) {
        client.a(pendingLog, retryPending);
    }

    public static void setRetry(boolean f){
        client.d(f);
    }

    // 设置超时
    public static void setTimeout(int timeout) {
        client.c(timeout);
    }

}
