/*
 * Posts a serialized log string to the log URL for LogUploaderLite and reports the server's reply
 * back through LogUploadCallback. post gives the body to NetClient's shared client. The inner
 * LogResponseHandler later receives the result on a library pool thread and chooses between
 * onResponse, onFailure and retryLater. Because LogUploaderLite's onResponse does no deletion, an
 * accepted upload here leaves stored data in place.
 */
package com.umeng.pro;

import android.content.Context;
import android.os.Looper;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import cz.msebera.android.httpclient.Header;
import cz.msebera.android.httpclient.entity.StringEntity;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;

public class LogSenderLite {
    private Context appContext;

    private NetClient httpClient;

    public static final String LOG_PREFIX = "post-log->";


    private RequestParams asyncClient;

    private LogResponseHandler responseHandler;
    // 请求传递的中参数
    private HashMap<String, String> requestParams;

    protected int retryLimit = 3;
    protected boolean retryPending;

    private String pendingLog;

    /**
     * Copied from LogConfig.currentLogUrl at construction, so only a URL set before
     * LogUploaderLite builds this sender is used.
     */
    private String requestUrl = LogConfig.currentLogUrl;

    Header[] cliHeaders;

    Header cliResponseHeader;

    private LogUploadCallback uploadCallback;


    public LogSenderLite(Context appContext, NetClient httpClient, LogUploadCallback uploadCallback) {
        this.appContext = appContext;
        this.httpClient = httpClient;
        // 重试
        this.retryPending = true;
        // With true, callbacks run on the library's pool thread rather than a Looper, so the
        // thread calling post needs no Looper.
        this.responseHandler = new LogResponseHandler(true);
        // 数据发送回调
        this.uploadCallback = uploadCallback;
        // 初始化其它集合
        initCollections();
    }

    public LogSenderLite(Context appContext, LogUploadCallback uploadCallback) {
        this(appContext, null, uploadCallback);
    }

    /**
     * 初始化实例集合
     */
    private void initCollections() {
        // 初始化请求参数
        requestParams = new HashMap<String, String>();
        // 初始化异步请求对象
        asyncClient = new RequestParams();
    }

    /**
     * Get the instance of httpclient.
     */
    public NetClient getHttpClient() {
        return httpClient;
    }

    public void setHttpClient(NetClient httpClient) {
        this.httpClient = httpClient;
    }

    /**
     * Sends urls[0] only and needs at least one argument. The body is UTF-8 and labeled
     * form-urlencoded. The method returns null at once, and the result comes back later through
     * responseHandler.
     */
    public String post(String... urls) {
        StringEntity entity = new StringEntity(urls[0], "UTF-8");
        entity.setContentType("application/x-www-form-urlencoded");
        NetClient.postSafelyWithContext(appContext, requestUrl, entity, "UTF-8", responseHandler);

        StatLog.debug("request rul--->" + requestUrl);
        return null;
    }


    /**
     * Cancels client requests tagged with pendingLog, with interruption of running ones allowed.
     */
    void retryLater() {
        NetClient.setSyncFlag(pendingLog, true);
    }

    /**
     * @Description: 自定义相应处理的Handler.
     */
    private class LogResponseHandler extends AsyncHttpResponseHandler {
        public LogResponseHandler() {
        }

        public LogResponseHandler(Looper looper) {
            super(looper);
        }

        public LogResponseHandler(boolean looper) {
            super(looper);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            for (Header item : headers) {
                StatLog.debug(LOG_PREFIX + "response headers: " + item.getValue());
            }
            StatLog.debug(LOG_PREFIX + "response code: " + statusCode);

            if (responseBody != null) {
                String response = new String(responseBody, StandardCharsets.UTF_8);
                StatLog.debug(LOG_PREFIX + "responseBody: " + response);
                // Acceptance means status 200 and the exact body success. A 206 sets retryPending
                // only. A body of error with another status calls retryLater if a callback is
                // present. Other bodies are only logged.
                if (statusCode == 200 && response.equals("success")) {
                    retryPending = false;
                    if (uploadCallback != null) {
                        uploadCallback.onResponse();
                    }
                } else if (statusCode == 206) {
                    retryPending = true;

                } else if (response.equals("error")) {
                    StatLog.debug(LOG_PREFIX + "onFail");
                    if (uploadCallback != null) {
                        retryLater();
                    }
                }
            }
        }

        @Override
        public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            StatLog.debug(LOG_PREFIX + "response code: " + statusCode);
            if (responseBody != null) {
                StatLog.debug(LOG_PREFIX + "responseBody: " + new String(responseBody, StandardCharsets.UTF_8));
            }
            //上传失败处理重试
            if (uploadCallback != null) {
                uploadCallback.onFailure();
            }
            retryLater();
        }
    }

}
