/*
 * Builds OkHttp request bodies from a caller's parameters merged with common parameters: device
 * id, app id and version, user id, auth token and product fields. buildCommonParams writes the
 * common keys into the caller's map and returns a copy with empty values turned into "".
 * buildFormRequestBody URL-encodes the common values and joins them as a query string, while
 * buildJsonRequestBody serializes the same map with fastjson.
 */
package com.umeng.pro;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.dtk.lib_base.entity.user.UserInfoBiz;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_base.utinity.DeviceIdUtil;

import java.net.URLEncoder;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * @Description: 请求构造器
 */
public class RequestBuilder {

    public static final int API_VERSION = 30;

    public static RequestBody buildFormRequestBody(Map<String, String> params, Context context) {
        // Callers URL-encode their own values; the common ones (token, device id …) are encoded here.
        Map<String, String> own = params == null ? new HashMap<String, String>() : new HashMap<>(params);
        Map<String, String> parameters = buildCommonParams(params, context);
        for (Map.Entry<String, String> entry : parameters.entrySet()) {
            if (!own.containsKey(entry.getKey())) {
                entry.setValue(urlEncode(entry.getValue()));
            }
        }
        // parameters always holds the common keys, so it is never empty, which toQueryString
        // needs.
        String content = toQueryString(parameters);
        return RequestBody.create(MediaType.parse("application/x-www-form-urlencoded;charset=utf-8"), content);
    }

    // 统一添加公共参数
    public static Map<String, String> buildCommonParams(Map<String, String> params, Context mContext) {
        if (params == null) {
            params = new HashMap<>();
        }

        Context context = mContext;

        String deviceId;
        // An empty device id is normalized to "", and both requestId and deviceId reuse it.
        if (TextUtils.isEmpty(DeviceIdUtil.getDeviceId(mContext))) {
            deviceId = "";
        } else {
            deviceId = DeviceIdUtil.getDeviceId(mContext);
        }
        // The user is found by the stored phone number; if none is found, uid stays "".
        User_Info userInfo = findCurrentUser(context.getApplicationContext());

        String u_id = "";
        if (userInfo != null) {
            u_id = userInfo.getU_id();
        }

        // These puts replace any caller value under the same key.
        params.put("requestId", TextUtils.isEmpty(deviceId) ? "" : deviceId);
        params.put("app_id", AppInfoUtil.getAppId(context));
        params.put("app_version", AppInfoUtil.getVersionName(context));
        params.put("v", API_VERSION + "");
        params.put("uid", "" + u_id);
        params.put("appVersion", AppInfoUtil.getVersionName(context)); //版本名称
        params.put("entityId", "1");
        params.put("client", "app");
        params.put("deviceId", TextUtils.isEmpty(deviceId) ? "" : deviceId);
        String authToken = UserPrefs.getAuthToken(context.getApplicationContext());
        params.put("authToken", TextUtils.isEmpty(authToken) ? "" : authToken);  // 登录态
        // userId is forced to "0" only when there is no auth token; otherwise any caller-supplied
        // userId is kept.
        if (TextUtils.isEmpty(authToken)) {
            params.put("userId", "0");
        }
        params.put("tuserId", AppInfoUtil.getAppId(context));
        params.put("productType", urlEncode(AppInfoUtil.getProductType(context)));
        params.put("appEdition", urlEncode(AppInfoUtil.getAppEdition(context)));
        params.put("neighbour_site_id", UserPrefs.getNeighbourSiteId(context.getApplicationContext()));
        params.put("product_type", urlEncode(AppInfoUtil.getProductType(context)));
        params.put("platform", "1");  // 平台标识
        // A fresh map is returned with null or empty values replaced by "", so neither body format
        // carries nulls.
        Map<String, String> commonParams = new HashMap<>();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            if (entry == null)
                continue;
            String key = entry.getKey();
            String value = entry.getValue();
            if (TextUtils.isEmpty(value)) {
                value = "";
            }
            commonParams.put(key, value);
        }
        return commonParams;
    }

    /**
     * 构建json body
     */
    public static RequestBody buildJsonRequestBody(Map<String, String> params, Context context) {
        String content = JSON.toJSONString(buildCommonParams(params, context));
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), content);
    }

    /**
     * URL 编码
     *
     * @param text text
     * @return encode text
     */
    public static String urlEncode(String text) {
        // On any encoding failure the result stays "". A null text also throws inside encode, so
        // it yields "" too.
        String result = "";
        try {
            result = URLEncoder.encode(text, "UTF-8");
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将map转换为请求参数形式
     */
    public static <K, V> String toQueryString(Map map) {
        StringBuilder bodystr = new StringBuilder();
        Iterator iterator = map.entrySet().iterator();
        // The loop calls next() before checking hasNext(), so the map must have at least one
        // entry. For example {a=1, b=2} gives "a=1&b=2", in the map's iteration order, with keys
        // and values appended unencoded.
        while (true) {
            Map.Entry entry = (Map.Entry) iterator.next();
            K k = (K) entry.getKey();
            V v = (V) entry.getValue();
            bodystr.append(k).append('=').append(v);
            if (!iterator.hasNext()) {
                break;
            } else {
                bodystr.append('&');
            }
        }
        return bodystr.toString();
    }

    /**
     * 获取当前用户
     */
    public static User_Info findCurrentUser(Context context) {
        new User_Info();
        UserInfoBiz biz = new UserInfoBiz();
        // The lookup is a "u_phone=<phone>" condition. Its result is returned directly, and
        // buildCommonParams checks it for null.
        User_Info user_info = biz.findUserInfo("u_phone=" + UserPrefs.getPhone(context));

        return user_info;
    }
}
