package com.umeng.pro;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

/**
 * @Description: 根据请求的key重写网址host
 */
public class HostRewriteInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {

        // 增加host名称，用于okhttp内部编译新的url
        Request oldRequest = chain.request();
        HttpUrl oldHttpUrl = oldRequest.url();
        Request.Builder requestBuilder = oldRequest.newBuilder();

        String agent = "";
        if (!TextUtils.isEmpty(agent)) {
            requestBuilder.removeHeader("User-Agent").b("User-Agent", agent);
        }

        List<String> urlNames = oldRequest.headers("urlname");//一个key对应多个header
        if (null != urlNames && !urlNames.isEmpty()) {
            String urlName = urlNames.get(0);

            requestBuilder.removeHeader("urlname");
            String baseUrl = assignBaseUrlForName(urlName);
            HttpUrl newHttpUrl = HttpUrl.g(baseUrl);

            HttpUrl.Builder newBuilder = oldHttpUrl.newBuilder();
            newBuilder.a(newHttpUrl.c())
                    .f(newHttpUrl.i())
                    .a(newHttpUrl.j());
            if (!TextUtils.isEmpty(oldHttpUrl.l())&&!TextUtils.equals("/",oldHttpUrl.l())) {
                newBuilder.k(oldHttpUrl.l());
            }

            // 参数不为空，追加参数值
            if (!TextUtils.isEmpty(oldHttpUrl.o())) {
                newBuilder.m(oldHttpUrl.o());
            }

            Request newRequest = requestBuilder.url(newBuilder.build()).build();
            return chain.proceed(newRequest);
        } else {
            HttpUrl newHttpUrl = HttpUrl.g("http://mapi.shop.example/");

            HttpUrl.Builder newBuilder = oldHttpUrl.newBuilder();
            newBuilder.a(newHttpUrl.c())
                    .f(newHttpUrl.i())
                    .a(newHttpUrl.j());
            if (!TextUtils.isEmpty(oldHttpUrl.l())&&!TextUtils.equals("/",oldHttpUrl.l())) {
                newBuilder.k(oldHttpUrl.l());
            }

            if (!TextUtils.isEmpty(oldHttpUrl.o())) {
                newBuilder.m(oldHttpUrl.o());
            }

            return chain.proceed(requestBuilder.url(newBuilder.build()).build());
        }

    }

    /**
     * 给不同的请求主机名配置baseUrl，名称为空时返回null
     *
     * @param urlName 请求头中的主机名称
     * @return baseUrl
     */
    private String assignBaseUrlForName(final String urlName) {
        if (TextUtils.isEmpty(urlName)) {
            return null;
        }
        String baseUrl = "";
        switch (urlName) {
            case "base":
                baseUrl = "http://mapi.shop.example/";
                break;
            case "cms_java":
                baseUrl = "https://cmsjapi.coupon.example/";
                break;
            case "cms_java_point":
                baseUrl = "https://cmspoints.coupon.example/";
                break;
            case "cms_java_custom_ui":
                baseUrl = "http://customapi.shop.example/";
                break;
            case "java_loacl":
                baseUrl = "http://192.168.101.125:9304/";
                break;
            case "urlname:cms_go":
                baseUrl = "http://goapi.shop.example/go_app_api/";
                break;
            default:
                baseUrl = "http://mapi.shop.example/";
                break;
        }
            return baseUrl;
    }
}
