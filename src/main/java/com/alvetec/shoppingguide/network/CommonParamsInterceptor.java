package com.alvetec.shoppingguide.network;

import android.text.TextUtils;

import com.alvetec.shoppingguide.GuideApplication;
import com.dtk.lib_base.entity.user.User_Info;
import com.dtk.lib_base.utinity.DeviceUtil;
import com.umeng.pro.axh;
import com.umeng.pro.ayb;
import com.umeng.pro.ayp;
import com.umeng.pro.aze;
import com.umeng.pro.bae;
import com.umeng.pro.eus;
import com.umeng.pro.euy;
import com.umeng.pro.eva;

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

public class CommonParamsInterceptor implements eus {
    private static final String METHOD_GET = "GET";         // GET请求
    private static final String METHOD_POST = "POST";       // POST请求

    @Override
    public eva intercept(a_2 chain) throws IOException {
        // get request
        euy request = chain.a();
        request.b();
        euy.a_2 builder = request.f();

        Map<String, String> params = buildCommonParams();

        // fill common params
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.b(entry.getKey(), entry.getValue());
        }

        if (!TextUtils.isEmpty("")) {
            builder.b("User-Agent").b("User-Agent", "");
        }

        request = builder.d();
        eva response = chain.a(request);

        if (axh.a) {

            String string = response.a(Long.MAX_VALUE).string();

            ayb.c("服务器返回数据--->", request.toString() + "  " + string);
        }

        // return response
        return response;
    }

    private void fillCommonParams(Map<String, String> map) {

        String imeil = TextUtils.isEmpty(DeviceUtil.getDeviceId(GuideApplication.getInstance())) ? "" : DeviceUtil.getDeviceId(GuideApplication.getInstance());
        User_Info UserInfo = bae.a(GuideApplication.getInstance().getApplicationContext());
        String uid = UserInfo == null ? "" : UserInfo.getU_id();

        map.put("requestId", TextUtils.isEmpty(imeil) ? "" : imeil);
        map.put("app_id", aze.a(GuideApplication.getInstance()));
        map.put("app_version", aze.j(GuideApplication.getInstance()));
        map.put("v", "30");
        map.put("uid", "" + uid);
        map.put("appVersion", aze.j(GuideApplication.getInstance()));
        map.put("entityId", "1");
        map.put("client", "app");
        map.put("deviceId", TextUtils.isEmpty(imeil) ? "" : imeil);

        String appToken = ayp.c(GuideApplication.getInstance().getApplicationContext());
        map.put("AppToken", TextUtils.isEmpty(appToken) ? "" : appToken);

        map.put("tuserId", aze.a(GuideApplication.getInstance()));
        map.put("productType", bae.a(aze.d(GuideApplication.getInstance())));
        map.put("appEdition", bae.a(aze.g(GuideApplication.getInstance())));
        map.put("neighbour_site_id", ayp.v(GuideApplication.getInstance().getApplicationContext()));
    }

    private Map<String, String> buildCommonParams() {

        Map<String, String> params = new HashMap<>();
        fillCommonParams(params);
        return params;
    }

}
