package com.umeng.pro;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

/**
 * Phone facts the launcher reports once to the server: IMEI, model, Android version and screen
 * resolution.
 */
public class DeviceInfoUtil {

    /** The IMEI, or "" when the phone-state permission is missing or the system withholds it. */
    public static String getImei(Context context) {
        try {
            // getSystemService can return null where no telephony service exists, so the manager
            // is checked before use.
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // A null device id becomes "", so callers always get a string.
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** Screen size in pixels as "width*height". */
    public static String getResolution(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Values follow the current orientation, e.g. 1080 wide and 1920 high gives "1080*1920".
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }
}
