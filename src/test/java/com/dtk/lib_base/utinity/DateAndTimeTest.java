package com.dtk.lib_base.utinity;

import org.junit.After;
import org.junit.Test;

import java.text.ParseException;
import java.util.Calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The server-synchronised clock and the date formats built on it. */
public class DateAndTimeTest {

    @After
    public void resetClock() {
        // The clock is static and shared by every test, so re-syncing it to local time keeps the
        // hour offset set below from leaking into later tests.
        TimeUtil.syncServerTime(System.currentTimeMillis() / 1000);
    }

    @Test
    public void clockFollowsServerTime() {
        long serverSeconds = System.currentTimeMillis() / 1000 + 3600;
        TimeUtil.syncServerTime(serverSeconds);
        // One second of slack covers a second boundary passing between the sync and the read.
        assertTrue(Math.abs(TimeUtil.getCurrentTime() - serverSeconds) <= 1);
        assertTrue(Math.abs(TimeUtil.getCurrentDate().getTime() / 1000 - serverSeconds) <= 1);
        // A sync with 0 doesn't reset the clock: the check below still expects the server time set
        // above.
        TimeUtil.syncServerTime(0);
        assertTrue(Math.abs(TimeUtil.getCurrentTime() - serverSeconds) <= 1);
    }

    @Test
    public void parsesTheServerFormats() throws ParseException {
        Calendar c = DateUtil.parseCalendar("2020-03-07 08:09:10");
        assertEquals(2020, c.get(Calendar.YEAR));
        assertEquals(8, c.get(Calendar.HOUR_OF_DAY));
        assertEquals("2020-03-07", DateUtil.formatDate(DateUtil.parseDate("2020-3-7")));
        assertEquals("2020年03月", DateUtil.formatMonth(DateUtil.parseDate("2020-03")));
    }

    @Test(expected = ParseException.class)
    public void rejectsOtherText() throws ParseException {
        DateUtil.parseDate("yesterday");
    }

    @Test
    public void relativeTimesAndSpans() {
        long now = TimeUtil.getCurrentDate().getTime();
        assertEquals("刚刚", DateUtil.formatPublishTime(now - 10_000));
        assertEquals("5分钟前", DateUtil.formatPublishTime(now - 5 * 60_000));
        assertEquals("3小时前", DateUtil.formatPublishTime(now - 3 * 3600_000L));
        assertEquals(1, DateUtil.toDays(3600));
        // toDays rounds up, so 3600 seconds is 1 day and 86401 seconds is 2. A negative span gives
        // 0.
        assertEquals(2, DateUtil.toDays(86400 + 1));
        assertEquals(0, DateUtil.toDays(-5));
        assertTrue(DateUtil.isIntervalExceeded(0, DateUtil.hours(24) + 1, DateUtil.hours(24)));
    }

    @Test
    public void earningsRanges() throws ParseException {
        // parseDate takes a full date-time as well as "2020-3-7" and "2020-03". The second range
        // is the day before, so it crosses the month end here: 2021-03-01 gives 2021-02-28.
        long now = DateUtil.parseDate("2021-03-01 10:00:00").getTime();
        assertEquals("2021-03-01", DateRangeUtil.firstRangeQueryDate(now));
        assertEquals("2021-02-28", DateRangeUtil.secondRangeQueryDate(now));
        assertEquals("2021年2月28日", DateRangeUtil.secondRangeDisplayDate(now));
        assertEquals("2021-03", DateRangeUtil.thirdRangeQueryDate(now));
    }
}
