package com.umeng.pro;

/**
 * Build-wide switches. DEBUG turns on HTTP body logging, response logging in the parameter
 * interceptors and debug statistics.
 */
public class BuildFlags {

    /**
     * Not final, so a change at run time is seen by every reader instead of a fixed constant.
     */
    public static boolean DEBUG = false;
}
