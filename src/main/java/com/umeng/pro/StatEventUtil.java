/*
 * Sends custom key-value analytics events through StatService: each track method checks one
 * required value, skips the event when it is null or empty, fills a fresh Properties with its
 * fields, adds siteid and uid through addCommonProps, and submits it under a fixed event name. The
 * uid is the stored phone number when there is one, otherwise a random 32-char id kept in
 * ReminderStore and created on first need. currentHourMinute stamps page views with the server
 * clock.
 */
package com.umeng.pro;

import android.content.Context;
import android.text.TextUtils;

import com.dtk.lib_base.utinity.NumberUtils;
import com.tencent.stat.StatService;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Properties;

public class StatEventUtil {

    // 注册: register, 登录: login, 注销: logout
    public static final String ACTION_LOGIN = "login"; // 登录
    public static final String ACTION_REGISTER = "register"; // 注册
    public static final String ACTION_LOGOUT = "logout"; // 注销
    /**
     * Further user action values next to login, register and logout; no method of this class reads
     * these constants itself.
     */
    public static final String ACTION_GET_PWD = "getpwd";
    public static final String ACTION_RESET_PWD = "resetpwd";

    /**
     * <p>
     * 获取当前时间（时：分）。
     * </p>
     * 时：分 : 13:45
     */
    public static String currentHourMinute() {
        long serverTime = com.alvetec.shoppingguide.util.TimeUtil.getServerTime();
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Server time is in seconds, hence the * 1000 for Date; it is formatted in the device's
        // default time zone, so 3600 shows as 01:00 under UTC.
        return sdf.format(new Date(serverTime * 1000));
    }


    public static String getOrCreateUid() {
        String uid = ReminderStore.getUid();
        // A missing or empty stored id triggers a new random one that is saved, so later calls
        // return the same value while ReminderStore keeps it.
        if (uid == null || uid.equals(""))
        {
            uid = NumberUtils.randomString(32);
            ReminderStore.saveUid(uid);
        }
        return uid;
    }

    public static String getUserId(Context context) {
        // The phone number wins as the user id; only when it is absent does the random id stand
        // in.
        String uid = UserPrefs.getPhone(context);
        if (uid == null || uid.equals("")) {
            uid = getOrCreateUid();
        }
        return uid;
    }


    /**
     * Mutates and returns the passed object, overwriting any siteid or uid already in it;
     * Properties rejects null values, so a null site id throws NullPointerException.
     */
    private static Properties addCommonProps(Context context, Properties properties) {
        properties.setProperty("siteid", AppInfoUtil.getSiteId(context));
        properties.setProperty("uid", getUserId(context));
        return properties;
    }

    /**
     * 统计页面展示
     *
     * @param context  上下文
     * @param pageName 页面名称
     */
    public static void trackShowPage(Context context, String pageName) {
        if (!TextUtils.isEmpty(pageName)) {
            Properties props = new Properties();
            props.setProperty("name", pageName);
            props.setProperty("time", currentHourMinute());
            StatService.trackCustomKVEvent(context, "showPage", addCommonProps(context, props));
        }
    }

    /**
     * 统计搜索内容
     */
    public static void trackDoSearch(Context context, String key) {
        if (!TextUtils.isEmpty(key)) {
            Properties props = new Properties();
            props.setProperty("key", key);
            StatService.trackCustomKVEvent(context, "doSearch", addCommonProps(context, props));
        }
    }

    /**
     * 统计进入商品详情页
     */
    public static void trackShowDetail(Context context, String source, String gid) {
        if (!TextUtils.isEmpty(gid)) {
            Properties props = new Properties();
            props.setProperty("gid", gid);
            if (!TextUtils.isEmpty(source)) {
                props.setProperty("source", source);
            }
            StatService.trackCustomKVEvent(context, "showDetail", addCommonProps(context, props));
        }
    }

    /**
     * 统计领券
     */
    public static void trackDoVoucher(Context context, String gid, String vamount) {
        if (!TextUtils.isEmpty(gid)) {
            Properties props = new Properties();
            props.setProperty("gid", gid);
            // Only gid is checked; a null vamount makes setProperty throw.
            props.setProperty("vamount", vamount);
            StatService.trackCustomKVEvent(context, "doVoucher", addCommonProps(context, props));
        }
    }

    /**
     * 统计用户行为（登录、注册等）
     */
    public static void trackUserCase(Context context, String account, String usercase) {
        if (!TextUtils.isEmpty(account)) {
            Properties props = new Properties();
            props.setProperty("account", account);
            // Only account is checked; a null usercase makes setProperty throw.
            props.setProperty("case", usercase);
            StatService.trackCustomKVEvent(context, "userCase", addCommonProps(context, props));
        }
    }

    public static void trackClickModule(Context context, String area,
            String name, String mold, String addr) {
        if (!TextUtils.isEmpty(name)) {
            Properties props = new Properties();
            // Only name is checked; a null area, mold or addr throws NullPointerException from
            // setProperty.
            props.setProperty("area", area);
            props.setProperty("name", name);
            props.setProperty("mold", mold);
            props.setProperty("addr", addr);

            StatService.trackCustomKVEvent(context, "clickModule", addCommonProps(context, props));
        }
    }

    public static void trackShowModule(Context context, String name) {
        if (!TextUtils.isEmpty(name)) {
            Properties props = new Properties();
            props.setProperty("name", name);
            StatService.trackCustomKVEvent(context, "showModule", addCommonProps(context, props));
        }
    }


}
