/*
 * OkHttp interceptor that forwards each request unchanged and returns the server's response. When
 * BuildFlags.DEBUG is set, it also logs the request together with the full response body. Private
 * helpers rebuild a GET URL with extra query parameters or a POST form with a version field added.
 */
package com.umeng.pro;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ParamInterceptor implements Interceptor {

    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The request goes out unmodified, and logging comes after proceed because the response
        // body is needed for the log line.
        Response response = chain.proceed(request);
        if (BuildFlags.DEBUG) {
            // peekBody copies up to the given byte count into a separate buffer without consuming
            // the response, so the caller can still read the body. Long.MAX_VALUE holds the whole
            // body in memory for the log.
            LogHelper.info("服务器返回数据--->", request.toString() + "  " + response.peekBody(Long.MAX_VALUE).string().toString());
        }
        return response;
    }

    // 在GET请求中添加参数
    private Request addQueryParams(Request original) {
        Map<String, String> params = new HashMap<>();

        HttpUrl.Builder requestHttpUrlBuilder = original.url().newBuilder();
        if (!params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                requestHttpUrlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }

        }
        return original.newBuilder().url(requestHttpUrlBuilder.build().url().toString()).build();
    }

    // post请求添加参数
    private Request addFormParams(Request original) {
        Map<String, String> params = new HashMap<>();

        // 原表单中的参数
        FormBody.Builder formBuilder;
        FormBody formBody = (FormBody) original.body();

        for (int i = 0; i < formBody.size(); i++) {
            // Fields are collected in a HashMap, so repeated names collapse to the last value and
            // the rebuilt form does not keep the original field order. The v entry is added after
            // copying, so it replaces any v the form already had.
            params.put(formBody.name(i), formBody.value(i));
        }

        addVersionParam(params);

        formBuilder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            formBuilder.add(entry.getKey(), entry.getValue());
        }

        return original.newBuilder().post(formBuilder.build()).build();

    }

    private void addVersionParam(Map<String, String> params) {
        params.put("v", "30");
    }

    private void putIfAbsent(Map<String, String> params, String key, String v) {
        if (!params.containsKey(key)) {
            params.put(key, v);
        }
    }

}
