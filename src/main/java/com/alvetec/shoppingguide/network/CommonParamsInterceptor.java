/*
 * Adds a shared set of headers to each request that passes through it and, in debug builds, logs
 * the server's reply. intercept asks buildCommonParams for a fresh map, which fillCommonParams
 * fills from the device ID, the stored current user, the auth token and app information read
 * through the application instance. Each entry becomes a request header before the chain proceeds.
 * Because the map is rebuilt per request, a login or token change shows up on the next call
 * without reconfiguring the client.
 */
package com.alvetec.shoppingguide.network;

import android.text.TextUtils;

import com.alvetec.shoppingguide.GuideApplication;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_base.utinity.DeviceUtil;
import com.umeng.pro.BuildFlags;
import com.umeng.pro.LogHelper;
import com.umeng.pro.UserPrefs;
import com.umeng.pro.AppInfoUtil;
import com.umeng.pro.RequestBuilder;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 统一请求参数拦截器
 * <p>
 * client---> app
 * entityId---> 1
 * deviceId---> 客户端唯一标识
 */

public class CommonParamsInterceptor implements Interceptor {
    private static final String METHOD_GET = "GET";         // GET请求
    private static final String METHOD_POST = "POST";       // POST请求

    @Override
    public Response intercept(Chain chain) throws IOException {
        // get request
        Request request = chain.request();
        request.method();
        Request.Builder builder = request.newBuilder();

        Map<String, String> params = buildCommonParams();

        // fill common params
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // addHeader appends rather than replaces, so a header the caller already set under the
            // same name is sent alongside this one.
            builder.addHeader(entry.getKey(), entry.getValue());
        }

        if (!TextUtils.isEmpty("")) {
            builder.removeHeader("User-Agent").addHeader("User-Agent", "");
        }

        request = builder.build();
        Response response = chain.proceed(request);

        if (BuildFlags.DEBUG) {

            // peekBody buffers the body without consuming it, so the caller can still read the
            // response. With Long.MAX_VALUE as the limit, the whole body is copied into memory for
            // the log.
            String string = response.peekBody(Long.MAX_VALUE).string();

            LogHelper.info("服务器返回数据--->", request.toString() + "  " + string);
        }

        // return response
        return response;
    }

    private void fillCommonParams(Map<String, String> map) {

        // TextUtils.isEmpty treats null as empty, so a missing device ID becomes "", which keeps
        // header values non-null as OkHttp requires. The same ID fills both requestId and
        // deviceId.
        String imeil = TextUtils.isEmpty(DeviceUtil.getDeviceId(GuideApplication.getInstance())) ? "" : DeviceUtil.getDeviceId(GuideApplication.getInstance());
        User_Info UserInfo = RequestBuilder.findCurrentUser(GuideApplication.getInstance().getApplicationContext());
        String uid = UserInfo == null ? "" : UserInfo.getU_id();

        map.put("requestId", TextUtils.isEmpty(imeil) ? "" : imeil);
        map.put("app_id", AppInfoUtil.getAppId(GuideApplication.getInstance()));
        map.put("app_version", AppInfoUtil.getVersionName(GuideApplication.getInstance()));
        map.put("v", "30");
        map.put("uid", "" + uid);
        map.put("appVersion", AppInfoUtil.getVersionName(GuideApplication.getInstance()));
        map.put("entityId", "1");
        map.put("client", "app");
        map.put("deviceId", TextUtils.isEmpty(imeil) ? "" : imeil);

        String appToken = UserPrefs.getAuthToken(GuideApplication.getInstance().getApplicationContext());
        map.put("AppToken", TextUtils.isEmpty(appToken) ? "" : appToken);

        map.put("tuserId", AppInfoUtil.getAppId(GuideApplication.getInstance()));
        // URL-encoding these two values keeps them within the printable ASCII that OkHttp accepts
        // in header values.
        map.put("productType", RequestBuilder.urlEncode(AppInfoUtil.getProductType(GuideApplication.getInstance())));
        map.put("appEdition", RequestBuilder.urlEncode(AppInfoUtil.getAppEdition(GuideApplication.getInstance())));
        map.put("neighbour_site_id", UserPrefs.getNeighbourSiteId(GuideApplication.getInstance().getApplicationContext()));
    }

    private Map<String, String> buildCommonParams() {

        Map<String, String> params = new HashMap<>();
        fillCommonParams(params);
        return params;
    }

}
