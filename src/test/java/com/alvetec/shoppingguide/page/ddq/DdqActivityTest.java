package com.alvetec.shoppingguide.page.ddq;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.view.ViewPager;

import com.alvetec.shoppingguide.page.ListPages;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.LocalTime;
import java.time.ZoneId;

/**
 * The 咚咚抢 screen shows one page per round the backend stand-in serves (ddq/rounds), opens the
 * round that started last and lists that round's goods (ddq/goods-list).
 */
@RunWith(RobolectricTestRunner.class)
public class DdqActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsTheCurrentRoundsGoods() throws Exception {
        backend.GuideBackend.startShared();
        // Read before the screen is built, so a round that starts during loading still matches one
        // of the two reads.
        int before = lastStartedRound();
        DdqActivity activity = Robolectric.buildActivity(DdqActivity.class).setup().get();

        ListPages.shownList(activity, 0);
        ViewPager pager = ListPages.pager(activity);
        // One page for each round hour.
        assertEquals(ROUND_HOURS.length, pager.getAdapter().getCount());
        // A round may start while the screen loads: either round is right then.
        int shown = pager.getCurrentItem();
        assertTrue(shown == before || shown == lastStartedRound());
    }

    /** The rounds start at these hours each day, China time; the screen opens the last started. */
    private static final int[] ROUND_HOURS = {0, 8, 10, 13, 15, 20};

    /**
     * The last index whose hour has passed. For example, at 14:30 this gives 3 (13:00). Since the
     * first hour is 0, the result is never below 0.
     */
    private static int lastStartedRound() {
        int hour = LocalTime.now(ZoneId.of("Asia/Shanghai")).getHour();
        int round = 0;
        for (int i = 0; i < ROUND_HOURS.length; i++) {
            if (hour >= ROUND_HOURS[i]) {
                round = i;
            }
        }
        return round;
    }
}
