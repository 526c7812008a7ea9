package com.umeng.pro;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;

/**
 * Helpers for the app's web pages: the app's user agent, the url handed to loadUrl, and the login
 * cookie set for a url before it is loaded.
 */
public class WebViewHelper {

    /** The WebView's user agent with the app's name, version and app id appended. */
    public static String getUserAgent(Context context, String userAgent) {
        return (userAgent == null ? "" : userAgent)
                + " shoppingguide/" + AppInfoUtil.getVersionName(context)
                + " appId/" + AppInfoUtil.getAppId(context);
    }

    /** The url as it is loaded: trimmed, and "" for none. */
    public static String fixUrl(String url) {
        return url == null ? "" : url.trim();
    }

    /**
     * Sets the signed-in user's token as a cookie of the url's host, so the page sees the login; only
     * for the app's own hosts (those under .example), never for an outside site's.
     */
    public static void syncCookies(Context context, String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String host = Uri.parse(url).getHost();
        String token = UserPrefs.getAuthToken(context);
        if (TextUtils.isEmpty(host) || !host.endsWith(".example") || TextUtils.isEmpty(token)) {
            return;
        }
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        cookieManager.setCookie(url, "token=" + token);
        cookieManager.flush();
    }
}
