/*
 * Stores one push client id string in a private SharedPreferences file, reached through a lazily
 * created singleton. saveCid writes the id, getCid reads it back with an empty-string default, and
 * hasCid treats that empty or missing value as absent.
 */
package com.umeng.pro;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * @Description: 个推存储工具类
 */
public class GeTuiCidStore {

    private static String PREFS_NAME = "GeTui_Push";
    private static String KEY_CID = "GeTui_Cid";
    private static GeTuiCidStore INSTANCE;

    public static GeTuiCidStore getInstance() {
        // Double-checked locking: the outer check skips the lock once the instance exists, and the
        // inner check stops two threads that both saw null from each creating one.
        if (INSTANCE == null) {
            synchronized (GeTuiCidStore.class) {
                if (INSTANCE == null) {
                    INSTANCE = new GeTuiCidStore();
                }
            }
        }
        return INSTANCE;
    }

    public void saveCid(Context context, String cid) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(KEY_CID, cid);
        // commit writes synchronously and blocks the caller until the value is stored.
        editor.commit();
    }

    public String getCid(Context context) {
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        return preferences.getString(KEY_CID, "");
    }

    public boolean hasCid(Context context) {
        return !TextUtils.isEmpty(getCid(context));
    }
}
