/*
 * OkHttp interceptor that adds a set of common values to each outgoing request as HTTP headers,
 * among them the device identifier, app id and version, user id and auth token. In debug builds it
 * also logs the server's response body. intercept rebuilds these values from scratch through
 * commonParams on every call, so a changed login or token shows up on the next request. The
 * private rebuild helpers place the same values into a POST form body or a GET query string
 * instead.
 */
package com.alvetec.shoppingguide.util;

import android.text.TextUtils;

import com.alvetec.shoppingguide.GuideApplication;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_base.utinity.DeviceUtil;
import com.umeng.pro.BuildFlags;
import com.umeng.pro.LogHelper;
import com.umeng.pro.UserPrefs;
import com.umeng.pro.AppInfoUtil;
import com.umeng.pro.RequestBuilder;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：
 * 1. 添加公共参数拦截器
 * 2. 打开调试日志拦截器
 **/
public class CommonParamsInterceptor implements Interceptor {
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        String method = original.method();
        // 这里处理公共参数
        Request.Builder originalBuilder = original.newBuilder();
        Map<String, String> params = commonParams();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // addHeader appends, so a header the caller already set under the same name is kept
            // alongside the common one rather than replaced.
            originalBuilder.addHeader(entry.getKey(), entry.getValue());
        }

        String modelJSCallBackFuc = "";

        // The User-Agent is swapped only when this string is non-empty; otherwise the original
        // agent is kept.
        if (!TextUtils.isEmpty(modelJSCallBackFuc)){
            originalBuilder.removeHeader("User-Agent").addHeader("User-Agent", modelJSCallBackFuc);
        }
        // 这里处理 请求公共参数
        Request request = originalBuilder.build();

        if (METHOD_POST.equalsIgnoreCase(method)) {
        } else if (METHOD_GET.equalsIgnoreCase(method)) {
        }


        /**
         * 调用后网络请求才会执行
         */
        Response response = chain.proceed(request);

        /**
         * 拿到结果再解析。
         */
        // 此处打印返回结果
        if (BuildFlags.DEBUG) {
            // peekBody copies up to the given byte count without consuming the stream, so the
            // caller can still read the body; Long.MAX_VALUE buffers the whole body for the log.
            final String respBody = response.peekBody(Long.MAX_VALUE).string();
            LogHelper.info("服务器返回数据--->", request.toString() + "  " + respBody);
        }

        return response;
    }


    /**
     * Fills the map with put, so any key already present is overwritten. A non-empty MAC from
     * DeviceUtil is used for both requestId and deviceId; otherwise both are empty strings. uid is
     * the current user's id, or empty when no user is found.
     */
    private void addCommonParams(Map<String, String> params) {
        String mac = "";
        if (TextUtils.isEmpty(DeviceUtil.getMacAddress(GuideApplication.getContext()))) {
            mac = "";
        } else {
            mac = DeviceUtil.getMacAddress(GuideApplication.getContext());
        }

        String uid = "";
        User_Info currentUser = RequestBuilder.findCurrentUser(GuideApplication.getContext().getApplicationContext());
        if (currentUser != null) {
            uid = currentUser.getU_id();
        }


        params.put("requestId", !TextUtils.isEmpty(mac) ? mac : "");
        /* 应用ID */
        params.put("app_id", AppInfoUtil.getAppId(GuideApplication.getContext()));
        /* 应用版本 */
        params.put("app_version", AppInfoUtil.getVersionName(GuideApplication.getContext()));
        /* 接口版本号 */
        params.put("v", "30");
        /* 用户ID */
        params.put("uid", uid + "");

        /* 客户的版本号 */
        params.put("appVersion", AppInfoUtil.getVersionName(GuideApplication.getContext()));

        params.put("entityId", "1");
        //增加平台参数
        params.put("client", "app");
        //增加设备码参数
        params.put("deviceId", !TextUtils.isEmpty(mac) ? mac : "");
        //增加用户令牌参数
        String authToken = UserPrefs.getAuthToken(GuideApplication.getContext().getApplicationContext());
        // A missing token is still sent, as an empty string, rather than left out.
        params.put("authToken", !TextUtils.isEmpty(authToken) ? authToken : "");
        //淘客ID
        params.put("tuserId", AppInfoUtil.getAppId(GuideApplication.getContext()));

        // Product type and edition are URL-encoded before they are stored; the other values are
        // stored as is.
        params.put("productType", RequestBuilder.urlEncode(AppInfoUtil.getProductType(GuideApplication.getContext())));

        params.put("appEdition", RequestBuilder.urlEncode(AppInfoUtil.getAppEdition(GuideApplication.getContext())));

        params.put("neighbour_site_id", UserPrefs.getNeighbourSiteId(GuideApplication.getContext().getApplicationContext()));

    }

    /**
     * @return 获取到 公共请求参数
     */
    private Map<String, String> commonParams() {
        // A new map per request, so values from an earlier call never carry over.
        Map<String, String> params = new HashMap<>();
        addCommonParams(params);
        return params;
    }

    /**
     * 添加参数不覆盖原有参数
     */
    private void putIfAbsent(Map<String, String> params, String key, String value) {
        // Keeps the existing value on a duplicate key, unlike addCommonParams, which overwrites.
        if (!params.containsKey(key)) {
            params.put(key, value);
        }
    }

    /**
     * 重新 构建 包含 post 请求中 表单请求的原始参数
     */
    private Request rebuildFormBody(Request original) {
        // Assumes the body is a FormBody; any other body type fails the cast. The original fields
        // are read first, so a common key with the same name replaces the caller's value. The
        // HashMap does not keep the original field order.
        Map<String, String> params = new HashMap<>();
        FormBody formBody = (FormBody) original.body();
        for (int i = 0; i < formBody.size(); i++) {
            params.put(formBody.name(i), formBody.value(i));
        }
        addCommonParams(params);
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.add(entry.getKey(), entry.getValue());
        }
        FormBody newFormBody = builder.build();
        // post() replaces the body and sets the method to POST.
        return original.newBuilder().post(newFormBody).build();
    }


    /**
     * 参数拼接在 Url 中
     * 重新 构建 包括  get 请求的一些 通用 参数
     */
    private Request rebuildQueryUrl(Request original) {
        Map<String, String> params = new HashMap<>();
        // addQueryParameter appends, so an existing parameter with the same name stays and both
        // are sent; a URL that already carries uid ends up with uid twice.
        HttpUrl.Builder urlBuilder = original.url().newBuilder();
        addCommonParams(params);
        if (!params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return original.newBuilder().url(urlBuilder.build().url().toString()).build();
    }
}
