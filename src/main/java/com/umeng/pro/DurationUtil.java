package com.umeng.pro;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Times of the cloud-bill service, given by the server as "yyyy-MM-dd HH:mm:ss".
 */
public class DurationUtil {
    /**
     * Units in milliseconds: MINUTE is 60,000, HOUR is 3,600,000, DAY is 86,400,000.
     */
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    /** Epoch millis of the time, 0 when it cannot be read. */
    public static long parseDateTime(String time) {
        if (time == null || time.isEmpty()) {
            return 0;
        }
        try {
            // A formatter is created per call rather than shared, as SimpleDateFormat is not
            // thread-safe. The text is read in the device's default time zone.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /** Whole days left from now until the end time, "0" once it has passed. */
    public static String remainingDays(long nowMillis, String endTime) {
        long left = parseDateTime(endTime) - nowMillis;
        // Integer division drops the partial day, e.g. 36 hours left gives "1". An unreadable end
        // time parses to 0, so the difference is negative and the result is "0".
        return "" + (left > 0 ? left / DAY : 0);
    }

    /** How long since the login time, as days, hours and minutes. */
    public static String onlineDuration(String loginAt) {
        long start = parseDateTime(loginAt);
        long spent = start > 0 ? Math.max(0, System.currentTimeMillis() - start) : 0;
        StringBuilder text = new StringBuilder();
        // E.g. 1 day 2 hours 5 minutes gives "1天2小时5分钟". A full day still shows hours, even "0小时".
        // A missing or future login shows "0分钟".
        if (spent >= DAY) {
            text.append(spent / DAY).append("天");
        }
        if (spent >= HOUR) {
            text.append(spent % DAY / HOUR).append("小时");
        }
        text.append(spent % HOUR / MINUTE).append("分钟");
        return text.toString();
    }
}
