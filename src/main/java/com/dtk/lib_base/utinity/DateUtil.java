package com.dtk.lib_base.utinity;

import java.text.ParseException;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Dates for the month pickers, list dates and feed times. "Now" is the server-synchronised clock of
 * {@link TimeUtil}. Server times are in seconds.
 */
public final class DateUtil {

    /**
     * Every pattern must consume the whole text, so a year-month string only matches the last one.
     */
    private static final String[] PATTERNS = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"};
    private static final long MINUTE = 60 * 1000L;
    private static final long HOUR = 60 * MINUTE;
    private static final long DAY = 24 * HOUR;

    private DateUtil() {
    }

    /** Today as "yyyy-MM-dd". */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(TimeUtil.getCurrentDate());
    }

    /** This month as "yyyy-MM". */
    public static String getCurrentYearMonth() {
        return new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(TimeUtil.getCurrentDate());
    }

    public static int getCurrentYear() {
        return now().get(Calendar.YEAR);
    }

    /** 1 to 12. */
    public static int getCurrentMonth() {
        // Calendar.MONTH is 0-based.
        return now().get(Calendar.MONTH) + 1;
    }

    /**
     * Reads "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd" or "yyyy-MM" (month and day
     * may have one digit).
     */
    public static Date parseDate(String text) throws ParseException {
        if (text == null) {
            throw new ParseException("null date", 0);
        }
        String value = text.trim();
        for (String pattern : PATTERNS) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            // Non-lenient, so month 13 or day 32 is rejected instead of rolling into the next
            // month.
            format.setLenient(false);
            ParsePosition position = new ParsePosition(0);
            Date date = format.parse(value, position);
            // parse with a ParsePosition accepts a prefix; requiring the index at the end rejects
            // trailing text.
            if (date != null && position.getIndex() == value.length()) {
                return date;
            }
        }
        throw new ParseException("Unparseable date: " + text, 0);
    }

    public static Calendar parseCalendar(String text) throws ParseException {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(parseDate(text));
        return calendar;
    }

    /** "yyyy-MM-dd". */
    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /** A server date string shown as "yyyy-MM-dd"; text that isn't a date is shown as it is. */
    public static String formatDate(String text) {
        try {
            return formatDate(parseDate(text));
        } catch (ParseException e) {
            // Null gives "" rather than the text.
            return text == null ? "" : text;
        }
    }

    /** "yyyy年MM月", as the month pickers show it. */
    public static String formatMonth(Date date) {
        return new SimpleDateFormat("yyyy年MM月", Locale.CHINA).format(date);
    }

    /**
     * How long ago something was published: "刚刚" under a minute, then "x分钟前", "x小时前",
     * "x天前" up to a week, and the date "yyyy-MM-dd" after that.
     */
    public static String formatPublishTime(long millis) {
        // Measured against the server-synced clock. A time in the future gives a negative span and
        // shows as "刚刚".
        long elapsed = TimeUtil.getCurrentDate().getTime() - millis;
        if (elapsed < MINUTE) {
            return "刚刚";
        }
        if (elapsed < HOUR) {
            // Integer division rounds down: 150000 ms → "2分钟前"; 7 days or more falls through to
            // the date.
            return elapsed / MINUTE + "分钟前";
        }
        if (elapsed < DAY) {
            return elapsed / HOUR + "小时前";
        }
        if (elapsed < 7 * DAY) {
            return elapsed / DAY + "天前";
        }
        return formatDate(new Date(millis));
    }

    /** Whole days in a span of seconds, a started day counting as one; 0 for no time left. */
    public static long toDays(long seconds) {
        if (seconds <= 0) {
            return 0;
        }
        // Ceiling division: 1 s → 1, 86400 s → 1, 86401 s → 2.
        return (seconds + 24 * 3600 - 1) / (24 * 3600);
    }

    /** Hours as seconds, for {@link #isIntervalExceeded}. */
    public static long hours(int hours) {
        // Long multiplication, so large hour counts do not overflow int.
        return hours * 3600L;
    }

    /** True when more than {@code interval} has passed from {@code last} to {@code now} (same unit). */
    public static boolean isIntervalExceeded(long last, long now, long interval) {
        // Strictly more: a gap of exactly the interval is not exceeded.
        return now - last > interval;
    }

    private static Calendar now() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(TimeUtil.getCurrentDate());
        return calendar;
    }
}
