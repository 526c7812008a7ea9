/*
 * Holds constants for log upload: the map keys, two collector URLs, a mutable current URL that
 * starts equal to the default, a maximum batch size and a retry limit.
 */
package com.umeng.pro;

/**
 * @Description: 请求日志参数
 */
public class LogConfig {

    public static final String LOG_KEY = "log";
    public static final String DATA_KEY = "data";

    public static final String ALT_LOG_URL = "http://logcoll.coupon.example/sendPoint";
    public static final String DEFAULT_LOG_URL = "http://logcoll.deals.example/sendPoint";
    public static String currentLogUrl = "http://logcoll.deals.example/sendPoint";

    public static final int MAX_LOG_BATCH_SIZE = 50000;
    public static final int MAX_RETRY_COUNT = 3;

    private LogConfig() {

    }
}
