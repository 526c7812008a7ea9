package com.dtk.lib_base.utinity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * The three preset ranges of the earnings detail filter, from a time in milliseconds: first = today,
 * second = yesterday, third = this month. The query form goes to the server ("yyyy-MM-dd" or
 * "yyyy-MM"), the display form is shown ("yyyy年M月d日" or "yyyy年M月").
 */
public final class DateRangeUtil {

    private DateRangeUtil() {
    }

    public static String firstRangeQueryDate(long now) {
        return format("yyyy-MM-dd", now);
    }

    public static String firstRangeDisplayDate(long now) {
        return format("yyyy年M月d日", now);
    }

    public static String secondRangeQueryDate(long now) {
        return format("yyyy-MM-dd", dayBefore(now));
    }

    public static String secondRangeDisplayDate(long now) {
        return format("yyyy年M月d日", dayBefore(now));
    }

    public static String thirdRangeQueryDate(long now) {
        return format("yyyy-MM", now);
    }

    public static String thirdRangeDisplayDate(long now) {
        return format("yyyy年M月", now);
    }

    /**
     * Steps back one calendar day in the default time zone, so month and year boundaries roll
     * over: the 1st of a month → the last day of the month before.
     */
    private static long dayBefore(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.add(Calendar.DAY_OF_MONTH, -1);
        return calendar.getTimeInMillis();
    }

    private static String format(String pattern, long millis) {
        // A new formatter on every call, because SimpleDateFormat is not thread-safe. Locale.CHINA
        // keeps the output the same whatever the device locale.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }
}
