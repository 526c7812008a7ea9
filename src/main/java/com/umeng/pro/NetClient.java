/*
 * Static wrapper over one AsyncHttpClient shared by the whole process, so timeouts and
 * cancellations set here affect every request. Each request method passes its url through
 * prefixUrl before handing it to the client. The two postSafely variants catch anything the client
 * throws and log it through StatLog, while get and post let exceptions reach the caller.
 */
package com.umeng.pro;

import android.content.Context;
import android.util.Log;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.entity.StringEntity;

public class NetClient {

    static private AsyncHttpClient client = new AsyncHttpClient();
    private static final String EMPTY_PREFIX = "";

    public static void get(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.get(prefixUrl(url), params, responseHandler);
    }

    public static void postSafely(Context context, String url, StringEntity entity, String contentType, AsyncHttpResponseHandler responseHandler) {
        try {
            client.post(context, prefixUrl(url), entity, contentType, responseHandler);
        }catch (Throwable t) {
            StatLog.error(Log.getStackTraceString(t));
        }
    }

    public static void post(String url, RequestParams params, AsyncHttpResponseHandler responseHandler) {
        client.post(prefixUrl(url), params, responseHandler);
    }

    public static void postSafelyWithContext(Context context, String url, StringEntity entityWrapper, String contentType, AsyncHttpResponseHandler responseHandler) {
        try {
            client.post(context, prefixUrl(url), entityWrapper, contentType, responseHandler);
        }catch (Throwable t) {
            StatLog.error(Log.getStackTraceString(t));
        }
    }

    private static String prefixUrl(String url) {
        return EMPTY_PREFIX + url;
    }

    /**
     * Cancels requests whose tag equals pendingLog; retryPending is passed as the library's
     * may-interrupt-if-running flag.
     */
    public static void setSyncFlag(String pendingLog, boolean retryPending) {
        client.cancelRequestsByTAG(pendingLog, retryPending);
    }

    /**
     * Cancels every request on the shared client, with f as the may-interrupt flag.
     */
    public static void setRetry(boolean f){
        client.cancelAllRequests(f);
    }

    // 设置超时
    public static void setTimeout(int timeout) {
        client.setTimeout(timeout);
    }

}
