package com.umeng.pro;

/**
 * Options for opening a JD page through JdSdkHelper; callers pass the defaults.
 */
public class JdOpenParams {
}
