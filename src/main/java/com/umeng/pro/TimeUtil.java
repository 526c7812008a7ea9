/*
 * Millisecond time helpers; parseTime returns 0 for null or non-numeric text such as "abc", and
 * 1500 for "1500".
 */
package com.umeng.pro;

public class TimeUtil {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static String formatTime(long time, String format) {
        return "" + time;
    }

    public static long parseTime(String time) {
        long timeInt = 0;
        try {
            timeInt = Long.parseLong(time);
        } catch (Exception e) {
        }
        return timeInt;
    }

}
