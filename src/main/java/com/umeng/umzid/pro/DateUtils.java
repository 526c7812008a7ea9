/*
 * Formats and parses dates, times and durations as strings, and compares timestamps by calendar
 * day. Each formatter builds a new SimpleDateFormat on every call, in the default locale and time
 * zone, so calls share no formatter state. The two day-gap checks render each timestamp as
 * yyyyMMdd through yyyyMMdd(), turn that text into a day count with toEpochDay, and compare the
 * difference with a threshold. The duration helpers split seconds or milliseconds into hours,
 * minutes and seconds with integer division and remainder, and formatChineseDuration pads its
 * fields with padTwo.
 */
package com.umeng.umzid.pro;

import com.umeng.pro.LogUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Formatter;
import java.util.Locale;
import java.util.TimeZone;

public class DateUtils
{

    /**
     * 获取当前年月日小时分钟
     */
    public static String nowYmdHm()
    {
        // The pattern gives minute precision on a 24-hour clock and is rendered in the default
        // time zone for the current instant.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date());
    }

    /**
     * 将毫秒时长格式化为 mm:ss 或 h:mm:ss
     * @param timeMs 毫秒
     */
    public static String formatDuration(int timeMs)
    {
        // The Formatter writes into mFormatBuilder, so each format call appends to that buffer.
        // Both objects are new on every call, so earlier calls leave nothing in them.
        StringBuilder mFormatBuilder = new StringBuilder();
        Formatter mFormatter = new Formatter(mFormatBuilder, Locale.getDefault());

        String durationformat = "";
        // Integer division drops the sub-second part, so 3725999 ms becomes 3725 s, which splits
        // into 1 hour, 2 minutes and 5 seconds.
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        // Hours are not wrapped at 24, so 90000 s gives 25 hours.
        int hours = totalSeconds / 3600;

        mFormatBuilder.setLength(0);
        // The hour field appears only when it is nonzero: 3725 s formats as 1:02:05, while 65 s
        // formats as 01:05 with the minutes padded instead.
        if (hours > 0)
        {
            durationformat = mFormatter.format("%d:%02d:%02d", hours, minutes, seconds)
                    .toString();
        }
        else
        {
            durationformat = mFormatter.format("%02d:%02d", minutes, seconds).toString();
        }
        return durationformat;
    }

    /**
     * 格式化时间
     * 
     * @param date 2017-12-09 15:49:24
     * @return MM.dd HH:mm
     */
    public static String formatShortDate(String date)
    {
        String timestr = "";
        // A null date gives an empty string. Any other input needs a space, two dashes in the date
        // part and a colon in the time part, or indexing the split arrays throws
        // ArrayIndexOutOfBoundsException.
        if (date != null)
        {

            String[] strings = date.split(" ");
            String[] strings2 = strings[0].split("-");
            // Month and day are joined with a dot and the seconds are dropped, so the javadoc's
            // sample input becomes 12.09 15:49.
            String day = strings2[1] + "." + strings2[2];

            String[] strings3 = strings[1].split(":");
            String time = strings3[0] + ":" + strings3[1];

            timestr = day + " " + time;

        }
        return timestr;
    }

    /**
     * 将时间戳格式化为日期，例如2017-09-03 15:49:23
     * 
     * @param time 毫秒
     */
    public static String formatYmdHms(long time)
    {
        // Formatting uses the default time zone, so the same millisecond value prints differently
        // on devices set to different zones.
        SimpleDateFormat fs = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        String format = fs.format(new Date(time));

        LogUtils.debug("DateOperateUtils_getYMDHMS---->" + time + "--->" + format);
        return format;
    }

    /**
     * 获取当前小时
     * 
     * @return 20
     */
    public static String currentHour()
    {
        // HH pads the hour to two digits (09), unlike hour(), whose H pattern gives 9.
        SimpleDateFormat format = new SimpleDateFormat("HH", Locale.getDefault());
        String date = format.format(new Date());
        return date;
    }

    /**
     * 时间以毫秒为单位
     */
    public static String hour(long millis)
    {
        // A single H gives an unpadded hour from 0 to 23. The day-gap checks parse this back with
        // Long.parseLong.
        return new SimpleDateFormat("H", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 获取今天是几号
     */
    public static String currentDayOfMonth()
    {
        // d is unpadded (5), unlike dayOfMonth(), which pads with dd (05).
        SimpleDateFormat date = new SimpleDateFormat("d", Locale.getDefault());
        return date.format(new Date());
    }
    
    /**
     * 时间以毫秒为单位
     */
    public static String dayOfMonth(long timestamp){
        return new SimpleDateFormat("dd", Locale.getDefault()).format(new Date(timestamp));
    }
    
    public static String month(long timestamp){
        // MM is zero-padded, unlike currentMonth(), whose M pattern gives 3 for March.
        return new SimpleDateFormat("MM", Locale.getDefault()).format(new Date(timestamp));
    }

    /**
     * 获取当前月份
     */
    public static String currentMonth()
    {
        SimpleDateFormat date = new SimpleDateFormat("M", Locale.getDefault());
        return date.format(new Date());
    }

    /**
     * 获取当前年份
     */
    public static String currentYear()
    {
        SimpleDateFormat date = new SimpleDateFormat("yyyy", Locale.getDefault());
        return date.format(new Date());
    }

    /**
     * 获取今天是星期几
     */
    public static String currentWeekday()
    {
        // E gives the short weekday name in the default locale, so the text changes with the
        // device language.
        SimpleDateFormat date = new SimpleDateFormat("E", Locale.getDefault());
        return date.format(new Date());
    }

    /**
     * 时间以毫秒为单位
     */
    public static String yyyyMMdd(long millis)
    {
        // Produces the eight-digit text that toEpochDay reads at fixed offsets 0–4, 4–6 and 6–8.
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 时间以毫秒为单位
     */
    public static String formatDotted(long millis)
    {
        return new SimpleDateFormat("yyyy.MM.dd", Locale.getDefault()).format(new Date(millis));
    }

    /**
     * 获取今天的日期
     * 
     * @return "yyyy-MM-dd"
     */
    public static String today()
    {
        SimpleDateFormat today = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        String strToday = today.format(new Date());
        return strToday;
    }

    /**
     * 获取当前的时间
     * 
     * @return "HH:mm"
     */
    public static String currentHourMinute()
    {
        SimpleDateFormat currentTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
        String time = currentTime.format(new Date());
        return time;
    }

    /**
     * 判断，两个时间相隔的天数是否达到 interval
     * 
     * @param lastTime 秒
     * @param thisTime 秒
     * @param interval 间隔天数
     */
    public static boolean isShowAtNextDay(long lastTime, long thisTime, int interval)
    {
        long day;
        // The inputs are seconds and are multiplied by 1000 as longs before formatting.
        String sLastDay = DateUtils.yyyyMMdd(lastTime * 1000);
        String sThisDay = DateUtils.yyyyMMdd(thisTime * 1000);
        String sThisHour = DateUtils.hour(thisTime * 1000);

        LogUtils.debug("DateOperateUtils_isShowAtNextDay--sLastDay-->" + sLastDay);
        LogUtils.debug("DateOperateUtils_isShowAtNextDay--sThisDay-->" + sThisDay);
        LogUtils.debug("DateOperateUtils_isShowAtNextDay--sThisHour-->" + sThisHour);

        LogUtils.debug("DateOperateUtils_isShowAtNextDay--lastTime-->" + lastTime);
        LogUtils.debug("DateOperateUtils_isShowAtNextDay--thisTime-->" + thisTime);

        // Each date such as 20171209 becomes a count of calendar days, and the subtraction works
        // on those counts.
        long lastDay = toEpochDay(sLastDay);
        long thisDay = toEpochDay(sThisDay);
        long thisHour = Long.parseLong(sThisHour);

        // The gap counts calendar-day boundaries in the default zone, not elapsed 24-hour periods.
        // 23:59 on one day and 00:01 on the next give 1, and Math.abs makes the order of the two
        // arguments irrelevant.
        day = Math.abs(thisDay - lastDay);
        if (day >= interval && thisHour >= 0)
            return true;

        return false;
    }

    /**
     * 判断是否展示
     * 
     * @param lastTime 上次弹框时间，以秒为单位
     * @param thisTime 当前时间戳，以秒为单位
     * @param dayGap 弹框间隔天数
     */
    public static boolean isPopShowed(long lastTime, long thisTime, long dayGap)
    {
        long day;
        // Same calendar-day comparison as isShowAtNextDay, but with a long threshold and extra
        // logging of the derived day counts.
        String sLastDay = DateUtils.yyyyMMdd(lastTime * 1000);
        String sThisDay = DateUtils.yyyyMMdd(thisTime * 1000);
        String sThisHour = DateUtils.hour(thisTime * 1000);

        LogUtils.debug("DateOperateUtils_isPopShowed--sLastDay-->" + sLastDay);
        LogUtils.debug("DateOperateUtils_isPopShowed--sThisDay-->" + sThisDay);
        LogUtils.debug("DateOperateUtils_isPopShowed--sThisHour-->" + sThisHour);

        long lastDay = toEpochDay(sLastDay);
        long thisDay = toEpochDay(sThisDay);
        long thisHour = Long.parseLong(sThisHour);

        LogUtils.debug("DateOperateUtils_isPopShowed--lastDay-->" + lastDay);
        LogUtils.debug("DateOperateUtils_isPopShowed--thisDay-->" + thisDay);
        LogUtils.debug("DateOperateUtils_isPopShowed--thisHour-->" + thisHour);

        day = Math.abs(thisDay - lastDay);

        LogUtils.debug("DateOperateUtils_isPopShowed--getDay-temp-->" + day);

        if (day >= dayGap && thisHour >= 0)
            return true;

        return false;
    }

    /**
     * 将 yyyyMMdd 转为自 1970-01-01 起的天数
     */
    private static long toEpochDay(String yyyyMMdd)
    {
        // The date text is read in UTC so that every day is exactly 86400000 ms long, and
        // daylight-saving shifts cannot push the division onto the wrong day.
        Calendar c = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // clear() zeroes the time-of-day fields left by getInstance(), so the millisecond value is
        // exact midnight and divides evenly.
        c.clear();
        // Calendar months are zero-based, hence the minus one: month text 12 becomes index 11.
        // Non-digit text throws NumberFormatException, and text shorter than eight characters
        // throws StringIndexOutOfBoundsException.
        c.set(Integer.parseInt(yyyyMMdd.substring(0, 4)),
                Integer.parseInt(yyyyMMdd.substring(4, 6)) - 1,
                Integer.parseInt(yyyyMMdd.substring(6, 8)));
        // Midnight divided by the milliseconds in a day gives the day count. The epoch's own day
        // gives 0, and each later day adds 1.
        return c.getTimeInMillis() / 86400000L;
    }

    /**
     * 转文字：时分秒
     * 
     * @param second 秒
     */
    public static String formatChineseDuration(long second)
    {
        String result = null;
        // Zero and negative second counts both map to the text 0分.
        if (second <= 0)
        {
            result = "0分";
        }
        else
        {
            // 一小时=60×60秒
            final long hourS = 60 * 60;

            long minuteB = second / 60; // 总分钟
            // Under an hour, the result has only minutes and seconds: 125 s gives minuteB 2 and
            // secondB 5, so 02分05秒.
            if (minuteB < 60)
            {
                long secondB = second % 60;
                result = padTwo(minuteB) + "分" + padTwo(secondB) + "秒";
            }
            else
            {
                long hourB = minuteB / 60; // 总小时
                // Exactly 24 hours (86400 to 89999 s) still reaches the formatting branch and
                // prints 24时. Only hourB of 25 or more leaves result null.
                if (hourB > 24)
                {
                    // 超过24小时时返回 null
                    long dayB = hourB % 24;
                }
                else
                {
                    long minuteC = minuteB % 60;
                    // The seconds are what remains after the whole hours and minutes: 3725 s gives
                    // hourB 1, minuteC 2 and secondC 3725 − 3600 − 120 = 5, so 01时02分05秒.
                    long secondC = (second - hourB * hourS - minuteC * 60);
                    result = padTwo(hourB) + "时" + padTwo(minuteC) + "分" + padTwo(secondC) + "秒";
                }
            }
        }
        return result;
    }

    /**
     * 不足两位补0
     */
    public static String padTwo(long num)
    {
        String result = "";
        // Only 0 to 9 get a leading zero: 7 gives 07, while 12 stays 12 and −3 stays −3.
        if (num >= 0 && num < 10)
        {
            result = "0" + Long.toString(num);
        }
        else
        {
            result = num + "";
        }
        return result;
    }

    /**
     * 将秒数格式化为天、小时、分钟
     * 
     * @param secondTime 秒
     */
    public static String formatDayHourMinute(Long secondTime)
    {
        // The boxed Integer and Long values are unboxed in the arithmetic, so a null secondTime
        // throws NullPointerException.
        Integer minuteSecond = 1 * 60;// 分钟的秒钟数
        Integer hourSecond = minuteSecond * 60;// 小时的秒钟数
        Integer daySecond = hourSecond * 24;// 天的秒钟数

        Long dayB = secondTime / daySecond;// 总天数
        Long hourB = (secondTime - dayB * daySecond) / hourSecond;// 总小时
        // Each unit is taken from what the larger units leave. 90061 s gives 1 day, the remaining
        // 3661 s give 1 hour, and the remaining 61 s give 1 minute; leftover seconds are dropped.
        Long minuteB = (secondTime - dayB * daySecond - hourB * hourSecond) / minuteSecond;// 总分钟

        StringBuffer buffer = new StringBuffer();
        // Zero units are left out, so 3600 s gives 1小时, and anything under 60 s gives an empty
        // string.
        if (dayB > 0)
        {
            buffer.append(dayB + "天");
        }
        if (hourB > 0)
        {
            buffer.append(hourB + "小时");
        }
        if (minuteB > 0)
        {
            buffer.append(minuteB + "分钟");
        }
        return buffer.toString();
    }

    /**
     * 时间格式为 yyyy-MM-dd HH:mm:ss转换时间戳
     */
    public static long parseMillis(String datetime)
    {
        // With no explicit locale or zone, parsing uses the JVM defaults, so the same text maps to
        // different epoch values in different zones.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try
        {
            date = format.parse(datetime);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        // A ParseException is printed and turned into 0, so a failed parse looks the same as the
        // epoch instant.
        return date != null ? date.getTime() : 0;
    }

    /**
     * 将一天中的时分秒转为秒数，例如19:23:22
     */
    public static long parseTimeOfDaySeconds(String time)
    {
        long second = 0;
        try
        {
            // Fields are read by position: characters 0–1 are hours, 3–4 are minutes and the last
            // two are seconds. So 19:23:22 gives 19×3600 + 23×60 + 22 = 69802.
            int i = Integer.parseInt(time.substring(0, 2));
            System.out.println(time.substring(0, 2));

            int j = Integer.parseInt(time.substring(3, 5));
            System.out.println(time.substring(3, 5));

            int k = Integer.parseInt(time.substring(time.length() - 2, time.length()));
            System.out.println(time.substring(time.length() - 2, time.length()));

            second = (i * 60 * 60) + (j * 60) + k;
        }
        catch (Throwable e)
        {
            // Any failure, such as a short or non-numeric string, is printed and 0 is returned,
            // because second is assigned only after all three fields parse.
            System.out.println(e.toString());
        }
        return second;
    }

    /**
     * 时间格式为 yyyy-MM-dd HH:mm:ss转换时间戳,以秒为单位
     */
    public static long parseSeconds(String datetime)
    {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try
        {
            date = format.parse(datetime);
        }
        catch (ParseException e)
        {
            e.printStackTrace();
        }
        // Same parse as parseMillis, with the result truncated to whole seconds; failures likewise
        // give 0.
        return date != null ? date.getTime() / 1000 : 0;
    }

    /**
     * 将秒数换算为天数，向上取整
     */
    public static double millisToDayUp(long millis)
    {
        // The divisor is the number of seconds in a day, so the argument is treated as seconds:
        // 90000 gives 1.04…, which Math.ceil raises to 2.0, while exactly 86400 stays 1.0.
        double day = millis / (24 * 60 * 60.0);
        LogUtils.debug("DateOperateUtils--millsToDayUp--day-->" + day);
        return Math.ceil(day);
    }

    public static void main(String[] args)
    {

        System.out.println("get----->" + currentHourMinute());

    }

    /**
     * 是否经过指定的时间段
     * 
     * @param last 起点
     * @param now 终点
     * @param interval 间隔
     */
    public static boolean isIntervalElapsed(long last, long now, long interval)
    {
        // Both values must use the same unit. If now is before last, the difference is negative
        // and falls below any non-negative interval.
        return (now - last) >= interval;
    }

    /**
     * 小时转成秒
     * 
     * @param hour 小时数
     * @return 秒
     */
    public static long hoursToSeconds(int hour)
    {
        // The cast to long happens before the multiplication, so large hour counts cannot overflow
        // int: 2 gives 7200.
        return (long) hour * 60 * 60;
    }
}
