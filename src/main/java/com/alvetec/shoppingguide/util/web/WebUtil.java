package com.alvetec.shoppingguide.util.web;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.umeng.pro.AppInfoUtil;

/**
 * Helpers for the app's web views.
 */
public class WebUtil {

    /** The web view's user agent with the app name and version appended. */
    public static String buildUserAgent(Context context, String defaultUserAgent) {
        String base = defaultUserAgent == null ? "" : defaultUserAgent;
        return base + " " + AppInfoUtil.getPackageName(context) + "/" + AppInfoUtil.getVersionName(context);
    }

    /**
     * Opens links to other apps (any scheme but http, https and tel) with the app that handles
     * them. Returns whether the url was handed over.
     */
    public static boolean handleUrl(Context context, String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://") || url.startsWith("tel:")) {
            return false;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
