package com.alvetec.shoppingguide.page.mrbj;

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
 * The half-price screen shows one tab per round the backend stand-in serves
 * (ddq/half-price-rounds) and lists the goods of the round shown (ddq/half-price).
 */
@RunWith(RobolectricTestRunner.class)
public class HalfFareNewActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void listsTheServedGoods() throws Exception {
        backend.GuideBackend.startShared();
        HalfFareNewActivity activity = Robolectric.buildActivity(HalfFareNewActivity.class).setup().get();

        // Page 0 is the round shown on opening.
        RecyclerView list = ListPages.shownList(activity, 0);
        // More than one page means more than one round was served, one tab each.
        assertTrue(ListPages.pager(activity).getAdapter().getCount() > 1);
        // More than one row means at least one good besides the footer.
        assertTrue(list.getAdapter().getItemCount() > 1);
    }
}
