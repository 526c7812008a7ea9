package com.umeng.pro;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

/**
 * App and build identity: package and version from the package manager, the site / product /
 * channel settings from the manifest meta-data, and the network state.
 */
public class AppInfoUtil {

    /**
     * Preferences file holding only the last recorded version code.
     */
    private static final String PREFS = "app_info";

    /**
     * Reads the package manager on every call. A missing package or meta-data block gives an empty
     * bundle, so each getter falls back to its default.
     */
    private static Bundle metaData(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            return info.metaData != null ? info.metaData : new Bundle();
        } catch (PackageManager.NameNotFoundException e) {
            return new Bundle();
        }
    }

    private static String metaString(Context context, String key) {
        Object value = metaData(context).get(key);
        // Missing keys give "". Digits-only manifest values are stored as numbers, which is why
        // String.valueOf is needed: an app_id of 12345 reads back as "12345".
        return value == null ? "" : String.valueOf(value);
    }

    private static int metaInt(Context context, String key, int defaultValue) {
        Object value = metaData(context).get(key);
        // Integers are returned as they are; anything else is parsed after trimming. For example,
        // " 7 " gives 7, while "abc" or a float such as 1.5 gives defaultValue.
        if (value instanceof Integer) {
            return (Integer) value;
        }
        try {
            return value == null ? defaultValue : Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // A null here makes the version name "" and the version code 0.
            return null;
        }
    }

    public static String getPackageName(Context context) {
        return context.getPackageName();
    }

    public static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    public static String getAppVersion(Context context) {
        return getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    public static String getAppName(Context context) {
        CharSequence label = context.getApplicationInfo().loadLabel(context.getPackageManager());
        return label == null ? "" : label.toString();
    }

    public static String getChannelName(Context context) {
        return metaString(context, "channel_name");
    }

    public static String getChannel(Context context) {
        return metaString(context, "channel");
    }

    /** The taoke user id the app is built for; sent as app_id and tuserId. */
    public static String getAppId(Context context) {
        return metaString(context, "app_id");
    }

    public static String getUserId(Context context) {
        return metaString(context, "user_id");
    }

    public static String getUserName(Context context) {
        return metaString(context, "user_name");
    }

    public static String getSiteId(Context context) {
        return metaString(context, "site_id");
    }

    public static String getKeySuffix(Context context) {
        return metaString(context, "key_suffix");
    }

    public static String getProductType(Context context) {
        return metaString(context, "product_type");
    }

    public static String getAppEdition(Context context) {
        return metaString(context, "app_edition");
    }

    public static int getUserType(Context context) {
        return metaInt(context, "user_type", 0);
    }

    public static int getAppFrom(Context context) {
        return metaInt(context, "app_from", 0);
    }

    public static int getClientType(Context context) {
        return metaInt(context, "client_type", 0);
    }

    public static int getPlatformType(Context context) {
        return metaInt(context, "platform_type", 0);
    }

    /** 1 when goods detail and buying need a signed-in user, 0 otherwise. */
    public static int getNetworkType(Context context) {
        // Unlike most flags here, this one defaults to 1 when the key is absent; login_required
        // and default_avatar do the same.
        return metaInt(context, "network_type", 1);
    }

    /** 1 when the app shows rebates (the proxy features), 0 otherwise. */
    public static int getProxyType(Context context) {
        return metaInt(context, "proxy_type", 0);
    }

    public static int getProxyLevel(Context context) {
        return metaInt(context, "proxy_level", 0);
    }

    public static boolean isProxyEnabled(Context context) {
        return metaInt(context, "proxy_enabled", 0) == 1;
    }

    public static boolean isLoginRequired(Context context) {
        return metaInt(context, "login_required", 1) == 1;
    }

    public static boolean shouldUseDefaultAvatarEnabled(Context context) {
        return metaInt(context, "default_avatar", 1) == 1;
    }

    /** True the first time this version code runs. */
    public static boolean isNewVersion(Context context) {
        // Nothing recorded reads as 0, so a fresh install with version code 7 answers true. With
        // no package info both sides are 0, and it answers false.
        int last = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("version_code", 0);
        return last != getVersionCode(context);
    }

    /** Records the running version, after which isNewVersion answers false. */
    public static void loadInfo(Context context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putInt("version_code", getVersionCode(context)).apply();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        // Available only means a network can be used; isNetworkConnected also requires an
        // established connection.
        return info != null && info.isAvailable();
    }

    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
