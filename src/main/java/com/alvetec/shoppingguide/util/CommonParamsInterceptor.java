package com.alvetec.shoppingguide.util;

import android.text.TextUtils;

import com.alvetec.shoppingguide.GuideApplication;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_base.utinity.DeviceUtil;
import com.umeng.pro.axh;
import com.umeng.pro.ayb;
import com.umeng.pro.ayp;
import com.umeng.pro.aze;
import com.umeng.pro.bae;
import com.umeng.pro.euo;
import com.umeng.pro.eur;
import com.umeng.pro.eus;
import com.umeng.pro.euy;
import com.umeng.pro.eva;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * 功能描述：
 * 1. 添加公共参数拦截器
 * 2. 打开调试日志拦截器
 **/
public class CommonParamsInterceptor implements eus {
    private static final String METHOD_GET = "GET";
    private static final String METHOD_POST = "POST";

    @Override
    public eva intercept(eus.a_2 chain) throws IOException {
        euy original = chain.a();
        String method = original.b();
        // 这里处理公共参数
        euy.a_2 originalBuilder = original.f();
        Map<String, String> params = commonParams();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            originalBuilder.b(entry.getKey(), entry.getValue());
        }

        String modelJSCallBackFuc = "";

        if (!TextUtils.isEmpty(modelJSCallBackFuc)){
            originalBuilder.b("User-Agent").b("User-Agent", modelJSCallBackFuc);
        }
        // 这里处理 请求公共参数
        euy request = originalBuilder.d();

        if (METHOD_POST.equalsIgnoreCase(method)) {
        } else if (METHOD_GET.equalsIgnoreCase(method)) {
        }


        /**
         * 调用后网络请求才会执行
         */
        eva response = chain.a(request);

        /**
         * 拿到结果再解析。
         */
        // 此处打印返回结果
        if (axh.a) {
            final String respBody = response.a(Long.MAX_VALUE).string();
            ayb.c("服务器返回数据--->", request.toString() + "  " + respBody);
        }

        return response;
    }


    private void addCommonParams(Map<String, String> params) {
        String mac = "";
        if (TextUtils.isEmpty(DeviceUtil.getMacAddress(GuideApplication.getContext()))) {
            mac = "";
        } else {
            mac = DeviceUtil.getMacAddress(GuideApplication.getContext());
        }

        String uid = "";
        User_Info currentUser = bae.a(GuideApplication.getContext().getApplicationContext());
        if (currentUser != null) {
            uid = currentUser.getU_id();
        }


        params.put("requestId", !TextUtils.isEmpty(mac) ? mac : "");
        /* 应用ID */
        params.put("app_id", aze.a(GuideApplication.getContext()));
        /* 应用版本 */
        params.put("app_version", aze.j(GuideApplication.getContext()));
        /* 接口版本号 */
        params.put("v", "30");
        /* 用户ID */
        params.put("uid", uid + "");

        /* 客户的版本号 */
        params.put("appVersion", aze.j(GuideApplication.getContext()));

        params.put("entityId", "1");
        //增加平台参数
        params.put("client", "app");
        //增加设备码参数
        params.put("deviceId", !TextUtils.isEmpty(mac) ? mac : "");
        //增加用户令牌参数
        String authToken = ayp.c(GuideApplication.getContext().getApplicationContext());
        params.put("authToken", !TextUtils.isEmpty(authToken) ? authToken : "");
        //淘客ID
        params.put("tuserId", aze.a(GuideApplication.getContext()));

        params.put("productType", bae.a(aze.d(GuideApplication.getContext())));

        params.put("appEdition", bae.a(aze.g(GuideApplication.getContext())));

        params.put("neighbour_site_id", ayp.v(GuideApplication.getContext().getApplicationContext()));

    }

    /**
     * @return 获取到 公共请求参数
     */
    private Map<String, String> commonParams() {
        Map<String, String> params = new HashMap<>();
        addCommonParams(params);
        return params;
    }

    /**
     * 添加参数不覆盖原有参数
     */
    private void putIfAbsent(Map<String, String> params, String key, String value) {
        if (!params.containsKey(key)) {
            params.put(key, value);
        }
    }

    /**
     * 重新 构建 包含 post 请求中 表单请求的原始参数
     */
    private euy rebuildFormBody(euy original) {
        Map<String, String> params = new HashMap<>();
        euo formBody = (euo) original.d();
        for (int i = 0; i < formBody.a(); i++) {
            params.put(formBody.b(i), formBody.d(i));
        }
        addCommonParams(params);
        euo.a_2 builder = new euo.a_2();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.a(entry.getKey(), entry.getValue());
        }
        euo newFormBody = builder.a();
        return original.f().a(newFormBody).d();
    }


    /**
     * 参数拼接在 Url 中
     * 重新 构建 包括  get 请求的一些 通用 参数
     */
    private euy rebuildQueryUrl(euy original) {
        Map<String, String> params = new HashMap<>();
        eur.a_2 urlBuilder = original.a().v();
        addCommonParams(params);
        if (!params.isEmpty()) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                urlBuilder.a(entry.getKey(), entry.getValue());
            }
        }
        return original.f().a(urlBuilder.c().a().toString()).d();
    }
}
