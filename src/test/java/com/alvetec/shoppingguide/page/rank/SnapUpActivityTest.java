/*
 * Builds the rankings screen against the shared GuideBackend and reads the list of its first tab
 * through ListPages. One test checks that there is more than one tab and more than one goods item.
 * The other destroys the screen and advances the main looper's clock, checking that the countdown
 * on the first item has stopped changing.
 */
package com.alvetec.shoppingguide.page.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.ListPages;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * The rankings screen shows one tab per category and lists the best-selling goods of the
 * tab shown, as the backend stand-in serves them (home/rushing-ranking).
 */
@RunWith(RobolectricTestRunner.class)
public class SnapUpActivityTest {

    @After
    public void tearDown() {
        // Releases Glide's process-wide instance between tests.
        Glide.tearDown();
    }

    @Test
    public void listsTheServedGoods() throws Exception {
        // The server must be running before the screen is set up, because setup starts the
        // screen's requests.
        backend.GuideBackend.startShared();
        SnapUpActivity activity = Robolectric.buildActivity(SnapUpActivity.class).setup().get();

        RecyclerView list = ListPages.shownList(activity, 0);
        assertTrue(ListPages.pager(activity).getAdapter().getCount() > 1);
        assertTrue(list.getAdapter().getItemCount() > 1);
    }

    @Test
    public void leavingStopsTheHeaderCountdown() throws Exception {
        backend.GuideBackend.startShared();
        ActivityController<SnapUpActivity> controller = Robolectric.buildActivity(SnapUpActivity.class).setup();
        RecyclerView list = ListPages.shownList(controller.get(), 0);
        TextView second = (TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.item_tv_snap_up_list_countdown_second);

        // Takes the screen through its whole teardown so any timer tied to the lifecycle should be
        // cancelled.
        controller.pause().stop().destroy();
        String shown = second.getText().toString();
        // Three seconds of main looper time would show a ticking seconds field changing at least
        // once, so an unchanged text means nothing ticks after destroy.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(shown, second.getText().toString());
    }
}
