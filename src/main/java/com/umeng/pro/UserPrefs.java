package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.dtk.lib_base.entity.GetuiMetaData;

/**
 * The signed-in user's state kept in SharedPreferences: phone, login token, identity, commission
 * rate, Taobao authorisation and Alipay binding flags, invite code and the neighbour site id; and
 * the push keys the user's device registers with.
 */
public class UserPrefs {

    /**
     * All keys share one private file; a cleared key falls back to its getter's default.
     */
    private static final String PREFS = "user_prefs";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_INVOKE_TOKEN = "invoke_token";
    private static final String KEY_IDENTITY = "identity";
    private static final String KEY_COMMISSION_RATE = "commission_rate";
    private static final String KEY_AUTHORIZED = "tb_authorized";
    private static final String KEY_ALIPAY_BOUND = "alipay_bound";
    private static final String KEY_MARKETING = "marketing";
    private static final String KEY_NEW_USER_GUIDE = "new_user_guide";
    private static final String KEY_USER_CACHE = "user_cache";
    private static final String KEY_INVITE_CODE = "invite_code";
    private static final String KEY_NICKNAME = "nickname";
    private static final String KEY_MTA_ID = "mta_id";
    private static final String KEY_NEIGHBOUR_SITE_ID = "neighbour_site_id";

    private static SharedPreferences prefs(Context context) {
        // The application context gives every caller the same file without holding on to an
        // activity.
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static void putString(Context context, String key, String value) {
        // A saved null reads back as "".
        prefs(context).edit().putString(key, value == null ? "" : value).apply();
    }

    private static void putInt(Context context, String key, int value) {
        // apply writes to disk in the background, while reads right after already see the new
        // value.
        prefs(context).edit().putInt(key, value).apply();
    }

    private static void remove(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void savePhone(Context context, String phone) {
        putString(context, KEY_PHONE, phone);
    }

    public static String getPhone(Context context) {
        return prefs(context).getString(KEY_PHONE, "");
    }

    public static void clearPhone(Context context) {
        remove(context, KEY_PHONE);
    }

    public static void saveInvokeToken(Context context, String token) {
        putString(context, KEY_INVOKE_TOKEN, token);
    }

    public static String getInvokeToken(Context context) {
        return prefs(context).getString(KEY_INVOKE_TOKEN, "");
    }

    /** The login token sent as authToken: the invoke token saved at login. */
    public static String getAuthToken(Context context) {
        return getInvokeToken(context);
    }

    public static void clearInvokeToken(Context context) {
        remove(context, KEY_INVOKE_TOKEN);
    }

    public static void saveIdentity(Context context, int identity) {
        putInt(context, KEY_IDENTITY, identity);
    }

    public static int getIdentity(Context context) {
        // Returns 0 when the identity was never saved or has been cleared.
        return prefs(context).getInt(KEY_IDENTITY, 0);
    }

    public static void clearIdentity(Context context) {
        remove(context, KEY_IDENTITY);
    }

    public static void saveCommissionRate(Context context, double rate) {
        // Stored as a string because SharedPreferences has no double type; 0.15 is stored as
        // "0.15".
        prefs(context).edit().putString(KEY_COMMISSION_RATE, String.valueOf(rate)).apply();
    }

    public static double getCommissionRate(Context context) {
        try {
            // A missing or unparseable value reads as 0.
            return Double.parseDouble(prefs(context).getString(KEY_COMMISSION_RATE, "0"));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static void clearCommissionRate(Context context) {
        remove(context, KEY_COMMISSION_RATE);
    }

    public static void saveAuthorized(Context context, int authorized) {
        putInt(context, KEY_AUTHORIZED, authorized);
    }

    public static int getAuthorizedFlag(Context context) {
        return prefs(context).getInt(KEY_AUTHORIZED, 0);
    }

    public static void clearAuthorizedFlag(Context context) {
        remove(context, KEY_AUTHORIZED);
    }

    public static void saveAlipayBound(Context context, int bound) {
        putInt(context, KEY_ALIPAY_BOUND, bound);
    }

    public static int getAlipayBoundFlag(Context context) {
        return prefs(context).getInt(KEY_ALIPAY_BOUND, 0);
    }

    public static void clearAlipayBound(Context context) {
        remove(context, KEY_ALIPAY_BOUND);
    }

    /**
     * The marketing and new-user-guide flags have no setter in this class and read 0 when absent.
     */
    public static int getMarketingFlag(Context context) {
        return prefs(context).getInt(KEY_MARKETING, 0);
    }

    public static void clearMarketingFlag(Context context) {
        remove(context, KEY_MARKETING);
    }

    public static int getNewUserGuideFlag(Context context) {
        return prefs(context).getInt(KEY_NEW_USER_GUIDE, 0);
    }

    public static void clearNewUserGuideFlag(Context context) {
        remove(context, KEY_NEW_USER_GUIDE);
    }

    /**
     * Also drops the nickname and MTA id, but not the token, phone or flags, which have their own
     * clear methods.
     */
    public static void clearUserCache(Context context) {
        remove(context, KEY_USER_CACHE);
        remove(context, KEY_NICKNAME);
        remove(context, KEY_MTA_ID);
    }

    public static void saveInviteCode(Context context, String inviteCode) {
        putString(context, KEY_INVITE_CODE, inviteCode);
    }

    public static String getInviteCode(Context context) {
        return prefs(context).getString(KEY_INVITE_CODE, "");
    }

    public static void clearInviteCode(Context context) {
        remove(context, KEY_INVITE_CODE);
    }

    public static void saveNickname(Context context, String nickname) {
        putString(context, KEY_NICKNAME, nickname);
    }

    public static void saveMtaId(Context context, String mtaId) {
        putString(context, KEY_MTA_ID, mtaId);
    }

    public static void saveNeighbourSiteId(Context context, String siteId) {
        putString(context, KEY_NEIGHBOUR_SITE_ID, siteId);
    }

    public static String getNeighbourSiteId(Context context) {
        return prefs(context).getString(KEY_NEIGHBOUR_SITE_ID, "");
    }

    /** The Getui push app id, key and secret from the manifest meta-data (PUSH_APPID, ...). */
    public static GetuiMetaData getGetuiMetaData(Context context) {
        GetuiMetaData metaData = new GetuiMetaData();
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // A manifest without meta-data gives an empty bundle, so each field becomes "".
            Bundle bundle = info.metaData != null ? info.metaData : new Bundle();
            metaData.setId(bundle.getString("PUSH_APPID", ""));
            metaData.setKey(bundle.getString("PUSH_APPKEY", ""));
            metaData.setSecurity(bundle.getString("PUSH_APPSECRET", ""));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return metaData;
    }
}
