package com.dtk.lib_stat.db.helper;

import android.content.Context;

import com.dtk.lib_base.utinity.DeviceIdUtil;
import com.dtk.lib_base.utinity.TimeUtil;
import com.dtk.lib_stat.model.StatEvent;
import com.google.gson.Gson;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

/**
 * Writing side of the statistics store: an event is prepared with initEventBI / initEventCustomBI
 * and written with the matching store call. APP_ID (the stat key) and LJXH_APP_ID (the user's
 * neighbour site id, "" when signed out) are stamped on every event.
 */
public final class StatDataConstructBI {

    public static String APP_ID = "";
    public static String LJXH_APP_ID = "";

    private static Context appContext;
    /**
     * Only one event can be pending at a time. A second init before its store replaces the first
     * event, and the first is never written.
     */
    private static StatEvent pending;
    private static final Gson GSON = new Gson();

    private StatDataConstructBI() {
    }

    public static synchronized void initStat(Context context) {
        if (context != null) {
            appContext = context.getApplicationContext();
            StatAgentBI.init(appContext);
        }
    }

    public static synchronized void initEventBI(String category, String action) {
        pending = newEvent(category, action);
    }

    /**
     * With nothing pending, store ignores the null and nothing is written.
     */
    public static synchronized void storeEventBI() {
        store(pending);
        pending = null;
    }

    public static synchronized void initEventCustomBI(String category, String action) {
        pending = newEvent(category, action);
    }

    public static synchronized void storeEventCustomBI(String partnerId, String shopId, Properties properties) {
        if (pending == null) {
            return;
        }
        pending.setPartnerId(partnerId);
        pending.setShopId(shopId);
        if (properties != null && !properties.isEmpty()) {
            Map<String, String> map = new LinkedHashMap<>();
            // stringPropertyNames also includes the defaults, but skips any entry whose key or
            // value is not a String. The LinkedHashMap keeps that iteration order in the stored
            // JSON.
            for (String name : properties.stringPropertyNames()) {
                map.put(name, properties.getProperty(name));
            }
            pending.setProperties(map);
        }
        store(pending);
        pending = null;
    }

    /** Drops every stored event. */
    public static synchronized void deleteData() {
        if (StatAgentBI.db() != null) {
            StatAgentBI.db().deleteAll();
        }
    }

    private static StatEvent newEvent(String category, String action) {
        StatEvent event = new StatEvent();
        // The ids are taken when the event is prepared. Changing APP_ID or LJXH_APP_ID before the
        // store does not reach the event.
        event.setAppId(APP_ID);
        event.setLjxhAppId(LJXH_APP_ID);
        // Before initStat the device id is recorded as "".
        event.setDeviceId(appContext == null ? "" : DeviceIdUtil.getDeviceId(appContext));
        event.setCategory(category);
        event.setAction(action);
        event.setTime(TimeUtil.getCurrentTime());
        return event;
    }

    private static void store(StatEvent event) {
        // Events recorded before initStat are dropped without notice.
        if (event != null && StatAgentBI.db() != null) {
            StatAgentBI.db().insert(GSON.toJson(event));
        }
    }
}
