package com.dtk.lib_base.utinity;

import java.util.Date;

/**
 * Clock kept in step with the server: responses that carry the server time (in seconds) pass it to
 * syncServerTime(...), and the current time then follows the server even if the device clock is
 * wrong. Until the first sync it is the device clock.
 */
public final class TimeUtil {

    /**
     * Server clock minus device clock in ms. It is 0 until the first sync, so the device clock is
     * used until then. volatile makes the long written on one thread read whole on another.
     */
    private static volatile long offsetMillis;

    private TimeUtil() {
    }

    /** Records the server time, in seconds since the epoch; values of 0 or below are ignored. */
    public static void syncServerTime(long serverSeconds) {
        if (serverSeconds > 0) {
            // Server 1000 s, device 998500 ms → offset 1500 ms. A later sync replaces the offset,
            // it does not add to it.
            offsetMillis = serverSeconds * 1000L - System.currentTimeMillis();
        }
    }

    /** The current server time in seconds since the epoch. */
    public static long getCurrentTime() {
        return currentMillis() / 1000L;
    }

    /** The current server time as a Date. */
    public static Date getCurrentDate() {
        return new Date(currentMillis());
    }

    private static long currentMillis() {
        return System.currentTimeMillis() + offsetMillis;
    }
}
