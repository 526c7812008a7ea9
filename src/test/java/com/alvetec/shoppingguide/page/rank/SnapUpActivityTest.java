package com.alvetec.shoppingguide.page.rank;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alvetec.shoppingguide.page.ListPages;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The rankings screen shows one tab per category and lists the best-selling goods of the
 * tab shown, as the backend stand-in serves them (home/rushing-ranking).
 */
@RunWith(RobolectricTestRunner.class)
public class SnapUpActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void listsTheServedGoods() throws Exception {
        backend.GuideBackend.startShared();
        SnapUpActivity activity = Robolectric.buildActivity(SnapUpActivity.class).setup().get();

        // Reads the first tab's list. More than one tab and more than one row show that both
        // categories and goods were served.
        RecyclerView list = ListPages.shownList(activity, 0);
        assertTrue(ListPages.pager(activity).getAdapter().getCount() > 1);
        assertTrue(list.getAdapter().getItemCount() > 1);
    }
}
