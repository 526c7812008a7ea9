package com.umeng.pro;

import android.util.Log;

/**
 * Logging of the statistics SDK, on when showLog is set (StatSdk.init).
 */
public class StatLog {

    private static final String TAG = "DtkStat";

    public static boolean showLog = false;

    /**
     * Messages pass through String.valueOf, so a null message is logged as the text "null" instead
     * of throwing.
     */
    public static void debug(String message) {
        if (showLog) {
            Log.d(TAG, String.valueOf(message));
        }
    }

    /**
     * info and warn log under the caller's tag, while debug and error always use DtkStat.
     */
    public static void info(String tag, String message) {
        if (showLog) {
            Log.i(tag, String.valueOf(message));
        }
    }

    public static void warn(String tag, String message) {
        if (showLog) {
            Log.w(tag, String.valueOf(message));
        }
    }

    public static void error(String message) {
        if (showLog) {
            Log.e(TAG, String.valueOf(message));
        }
    }
}
