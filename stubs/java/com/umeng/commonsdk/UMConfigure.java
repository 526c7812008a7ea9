// Stand-in for Umeng's UMConfigure (common SDK set-up): keeps the app context for the share
// stand-ins; nothing is reported to Umeng.
package com.umeng.commonsdk;

import android.content.Context;

import com.umeng.socialize.utils.ContextUtil;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;

    private UMConfigure() {
    }

    public static void init(Context context, String appkey, String channel, int deviceType, String pushSecret) {
        ContextUtil.setContext(context);
    }

    /** The stand-ins write no SDK log, so there is nothing to switch. */
    public static void setLogEnabled(boolean enabled) {
    }
}
