package com.umeng.pro;

/**
 * Shared constants: the os type sent with the push client-id upload, and the key under which
 * screens put their data object into fragment arguments.
 */
public class AppConstants {

    public static final String OS_TYPE = "android";

    /**
     * Whoever puts the data object and whoever reads it must use this same key.
     */
    public static final String ARGS_DATA = "args_data";
}
