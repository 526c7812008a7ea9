/*
 * Checks the points store and the points detail it opens against the shared GuideBackend under
 * Robolectric. One test waits for the goods list, checks that a new user's points read 0, and taps
 * an exchangeable item to get the points reminder dialog. The other opens the detail screen from
 * the top bar's right menu and asks the backend which scheme the detail list request came in on.
 */
package com.alvetec.shoppingguide.page.point;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.alvetec.shoppingguide.widget.dialog.PointRemindDialog;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The points store shows the user's points and the goods the backend stand-in serves; a new user
 * without points who taps an exchange is told how many points are missing.
 */
@RunWith(RobolectricTestRunner.class)
public class PointStoreNewActivityTest {

    @After
    public void tearDown() {
        // Releases Glide's process-wide instance so the next test starts with a fresh one.
        Glide.tearDown();
    }

    @Test
    public void exchangeWithoutPointsIsRefused() throws Exception {
        LoginFlow.signIn("13800000031");
        PointStoreNewActivity activity = Robolectric.buildActivity(PointStoreNewActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.swipe_target);
        // Goods arrive asynchronously; the wait ends once an item of view type 1 is laid out on
        // screen.
        IndexTabs.waitUntil(() -> firstExchange(list) != null);
        assertEquals("0", ((TextView) activity.findViewById(R.id.tv_point)).getText().toString());

        firstExchange(list).itemView.performClick();

        Dialog dialog = ShadowDialog.getLatestDialog();
        // The store answers a tap on an exchange it can't grant with a PointRemindDialog, which
        // must be the dialog shown last.
        assertTrue(dialog instanceof PointRemindDialog);
        assertTrue(dialog.isShowing());
    }

    /** The first exchangeable goods (view type 1) on screen, or null. */
    private static RecyclerView.ViewHolder firstExchange(RecyclerView list) {
        // Only children attached to the RecyclerView are scanned, so an exchangeable item scrolled
        // off screen is not found and the method returns null.
        for (int i = 0; i < list.getChildCount(); i++) {
            RecyclerView.ViewHolder holder = list.getChildViewHolder(list.getChildAt(i));
            if (holder.getItemViewType() == 1) {
                return holder;
            }
        }
        return null;
    }

    /** The points detail, opened from the store's 明细 button, shows the list it asks for over https. */
    @Test
    public void pointDetailListGoesOverHttps() throws Exception {
        // Started before signing in so the server, and the trust settings startShared sets, are in
        // place before the app's first request.
        backend.GuideBackend server = backend.GuideBackend.startShared();
        LoginFlow.signIn("13800000032");
        PointStoreNewActivity store = Robolectric.buildActivity(PointStoreNewActivity.class).setup().get();
        store.findViewById(R.id.qmui_topbar_item_right_menu1).performClick();
        // The right menu of the top bar starts the detail screen, and its intent is used to build
        // that screen.
        Intent started = shadowOf(store).getNextStartedActivity();
        assertNotNull(started);
        PointDetailActivity detail = Robolectric.buildActivity(PointDetailActivity.class, started).setup().get();
        RecyclerView list = (RecyclerView) detail.findViewById(R.id.swipe_target);

        // The adapter is set once the list has arrived, so by then the request has reached the
        // backend.
        IndexTabs.waitUntil(() -> list.getAdapter() != null);
        // lastScheme is keyed by the route the request carried, and it records https only when the
        // request came in on the https listener.
        assertEquals("https", server.lastScheme("integral/get-integral-list"));
    }
}
