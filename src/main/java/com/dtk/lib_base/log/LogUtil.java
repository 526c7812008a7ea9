package com.dtk.lib_base.log;

import android.util.Log;

/** Debug and error logging under one tag. */
public final class LogUtil {

    private static final String TAG = "dtk";

    private LogUtil() {
    }

    public static void log(String msg) {
        // String.valueOf turns a null message into "null", so Log never receives null.
        Log.d(TAG, String.valueOf(msg));
    }

    /**
     * Null messages are handled the same way as in log().
     */
    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
