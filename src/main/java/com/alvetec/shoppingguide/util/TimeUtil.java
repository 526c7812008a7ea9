package com.alvetec.shoppingguide.util;

import java.util.Date;

/**
 * Clock kept in step with the server: each response's server_time (unix seconds) records the
 * offset from the device clock, and every reading adds it back.
 */
public class TimeUtil {

    /**
     * Stays 0 until the first sync, so before then every reading equals the device clock.
     */
    private static volatile long offsetSeconds;

    /** Records the server time (unix seconds); zero or negative values are ignored. */
    public static void syncServerTime(long serverTimeSeconds) {
        if (serverTimeSeconds > 0) {
            // Offset is server seconds minus device seconds. For example, server 1,000,060 against
            // device 1,000,000 stores 60, and now() adds it back.
            offsetSeconds = serverTimeSeconds - System.currentTimeMillis() / 1000L;
        }
    }

    public static void setServerTime(long serverTimeSeconds) {
        syncServerTime(serverTimeSeconds);
    }

    /** Server-corrected unix time in seconds. */
    public static long now() {
        return System.currentTimeMillis() / 1000L + offsetSeconds;
    }

    public static long getCurrentTime() {
        return now();
    }

    public static long getServerTime() {
        return now();
    }

    public static long getCurrentSeconds() {
        return now();
    }

    public static long getTimeInSeconds() {
        return now();
    }

    public static Date getCurrentDate() {
        // Date takes milliseconds, so the sub-second part is always 000.
        return new Date(now() * 1000L);
    }
}
