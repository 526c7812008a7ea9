package com.umeng.pro;

/**
 * Messages shown to the user when a request fails.
 */
public class ErrorMessages {
    /**
     * These compile-time constants are inlined into callers, which must be rebuilt after a change.
     */
    public static final String NETWORK_ERROR = "网络异常，请稍后重试";
    public static final String GENERIC_ERROR = "请求失败，请稍后重试";
}
