// Stand-in for Umeng share's ContextUtil: the application context the SDK was set up with
// (UMConfigure.init or UMShareAPI.get).
package com.umeng.socialize.utils;

import android.content.Context;

public class ContextUtil {

    private static Context context;

    private ContextUtil() {
    }

    public static void setContext(Context c) {
        context = c.getApplicationContext();
    }

    /** The app's package name, or "" before the SDK was set up. */
    public static String getPackageName() {
        return context == null ? "" : context.getPackageName();
    }
}
