package com.dtk.lib_base.utinity;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * The app's own device id, kept in SharedPreferences: the launcher reads it, creates one when none
 * is stored and saves it; requests send it.
 */
public final class DeviceIdUtil {

    private static final String PREFS = "device_id";
    private static final String KEY = "device_id";

    private DeviceIdUtil() {
    }

    /** The stored id, or "" when none has been saved. */
    public static String getDeviceId(Context context) {
        if (context == null) {
            return "";
        }
        return prefs(context).getString(KEY, "");
    }

    public static void saveDeviceId(String deviceId, Context context) {
        if (context != null && !TextUtils.isEmpty(deviceId)) {
            // Empty ids are never stored, so "" keeps meaning none saved. apply writes to disk in
            // the background, but getDeviceId sees the value at once.
            prefs(context).edit().putString(KEY, deviceId).apply();
        }
    }

    /**
     * A new id: a UUID derived from the system's Android id when there is one (stable for this
     * app and device), a random UUID otherwise. Dashes are removed.
     */
    public static String createDeviceId(Context context) {
        String androidId = context == null ? null
                : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Name-based UUID (type 3): the same Android id always gives the same id. Without an
        // Android id, each call gives a new random one.
        UUID uuid = TextUtils.isEmpty(androidId) ? UUID.randomUUID()
                : UUID.nameUUIDFromBytes(androidId.getBytes(StandardCharsets.UTF_8));
        // 32 lower-case hex characters.
        return uuid.toString().replace("-", "");
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
