/*
 * Shared flags and strings for the stat code. DEBUG and debugLogging are mutable statics changed
 * at run time, and the rest are final.
 */
package com.umeng.pro;

/**
 * @Description: Constants used by stat sdk.
 */
public class StatSdkConstants {
    /**
     * Switch checked by every StatSdk record and upload method. It defaults to true, and setting
     * it to false makes those methods return without doing anything.
     */
    public  static boolean DEBUG = true;

    public static final int STAT_INTERFACE_VERSION = 1;
    /**
     * Overwritten by StatSdk.init with its isTencent argument.
     */
    public static boolean debugLogging = false;

    public static final String SDK_VERSION_NAME = "1.0.3";
    public static final int SDK_VERSION_CODE = 3;
    public static final String EMPTY = "";

    // Platform
    public static final String PLATFORM_ANDROID = "app-android";
    public static final String PLATFORM_ANDROID_LJXH = "app-android-ljxh";
    public static final String PLATFORM_ANDROID_DL_0 = "app-android-dl-0";
    public static final String PLATFORM_ANDROID_DL_1 = "app-android-dl-1";

    public static final String LAUNCH_EVENT = "launch";
    public static final String INSTALL_EVENT = "install";
    public static final String CLICK_EVENT = "click";

    public static final String APP_ACTION = "app_action";
    public static final String APP_PAGE_ACTION = "app_page_action";
    public static final String APP_CLICK_ACTION = "app_click_action";
    public static final String APP_MODULE_SHOW_ACTION = "app_module_show_action";


    public static final String HOME_CAT = "home_cat";
    public static final String HOME_MODULE = "home_module";
    public static final String HOME_SUB_CAT = "home_sub_cat";
    public static final String SUPER_CAT = "super_cat";
    public static final String MRBJ_CAT = "mrbj_cat";
    public static final String DDQ_CAT = "ddq_cat";
    public static final String NINE_NAV = "nine_nav";
    public static final String NINE_CAT = "nine_cat";
    public static final String NINE_REC = "nine_rec";
    public static final String PAGE_VIEW = "page_view";

    public static final String EXCEPTION = "exception";


    private StatSdkConstants() {
    }
}
