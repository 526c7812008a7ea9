/*
 * Rewrites the scheme, host and port of every outgoing OkHttp request to a base URL chosen per
 * request. If the request has a urlname header, its first value selects a base URL from a fixed
 * table, and the header is stripped before the request is sent. If there is no such header, a
 * default base is used. In both branches the original query is kept. With a header, the original
 * path is appended to the base path. Without one, the path is kept as it is.
 */
package com.umeng.pro;

import android.text.TextUtils;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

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
            requestBuilder.removeHeader("User-Agent").addHeader("User-Agent", agent);
        }

        // headers returns every value sent under this name. Only the first value picks the base,
        // and removeHeader then drops all of them, so this routing marker never reaches the
        // server.
        List<String> urlNames = oldRequest.headers("urlname");//一个key对应多个header
        if (null != urlNames && !urlNames.isEmpty()) {
            String urlName = urlNames.get(0);

            requestBuilder.removeHeader("urlname");
            String baseUrl = assignBaseUrlForName(urlName);
            // HttpUrl.get parses the chosen base so that its scheme, host, port and path can be
            // copied piece by piece onto the original URL's builder.
            HttpUrl newHttpUrl = HttpUrl.get(baseUrl);

            HttpUrl.Builder newBuilder = oldHttpUrl.newBuilder();
            newBuilder.scheme(newHttpUrl.scheme())
                    .host(newHttpUrl.host())
                    .port(newHttpUrl.port());
            if (!TextUtils.isEmpty(oldHttpUrl.encodedPath())&&!TextUtils.equals("/",oldHttpUrl.encodedPath())) {
                // The base path stays as a prefix, and the original path is appended without its
                // leading slash. Example: base path /go_app_api/ plus original /order/list gives
                // /go_app_api/order/list. The step is skipped for an empty or root path.
                newBuilder.encodedPath(newHttpUrl.encodedPath() + oldHttpUrl.encodedPath().substring(1));
            }

            // 参数不为空，追加参数值
            if (!TextUtils.isEmpty(oldHttpUrl.encodedQuery())) {
                // encodedQuery takes the already-escaped query string, so the parameter values are
                // not escaped a second time.
                newBuilder.encodedQuery(oldHttpUrl.encodedQuery());
            }

            Request newRequest = requestBuilder.url(newBuilder.build()).build();
            return chain.proceed(newRequest);
        } else {
            // Without a urlname header, the request goes to the default base. Here the original
            // path is copied as it is, with no prefix taken from the base path.
            HttpUrl newHttpUrl = HttpUrl.get("http://mapi.shop.example/");

            HttpUrl.Builder newBuilder = oldHttpUrl.newBuilder();
            newBuilder.scheme(newHttpUrl.scheme())
                    .host(newHttpUrl.host())
                    .port(newHttpUrl.port());
            if (!TextUtils.isEmpty(oldHttpUrl.encodedPath())&&!TextUtils.equals("/",oldHttpUrl.encodedPath())) {
                newBuilder.encodedPath(oldHttpUrl.encodedPath());
            }

            if (!TextUtils.isEmpty(oldHttpUrl.encodedQuery())) {
                newBuilder.encodedQuery(oldHttpUrl.encodedQuery());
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
        // Each known alias has its own base URL. Any other non-empty alias falls through to the
        // same base as "base", so an unrecognized name still routes somewhere instead of failing.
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
            case "cms_go":
                baseUrl = "http://goapi.shop.example/go_app_api/";
                break;
            default:
                baseUrl = "http://mapi.shop.example/";
                break;
        }
            return baseUrl;
    }
}
