package com.umeng.pro;

/**
 * Success codes of the backends: the legacy API answers status 0, the cms_java API code 0, the
 * cms_go (cloud bill) API code 1.
 */
public class ApiCodes {

    /**
     * SUCCESS, STATUS_OK and CODE_OK are all 0, but CODE_SUCCESS is 1, so each check must use its
     * own backend's constant.
     */
    public static final int SUCCESS = 0;

    public static final int STATUS_OK = 0;

    public static final int CODE_OK = 0;

    public static final int CODE_SUCCESS = 1;
    /** Sign-in status when the user has already signed in today. */
    public static final int ALREADY_SIGNED = 2;
}
