/*
 * Robolectric tests of the message centre, each starting with the shared GuideBackend. The first
 * test builds MessageActivity, polls until its list has two rows, and checks their titles. The
 * second test taps the first row, builds MsgDetailActivity from the intent that was recorded, and
 * waits for the web view's HTML. It then checks that the detail was requested over https.
 */
package com.alvetec.shoppingguide.page.personal.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import im.delight.android.webview.AdvancedWebView;

/**
 * The message centre lists the messages the backend stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsServedMessages() throws Exception {
        backend.GuideBackend.startShared();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_message);
        // getChildCount counts the rows laid out in the list, so the wait ends only once both
        // messages are on screen.
        IndexTabs.waitUntil(() -> list.getChildCount() == 2);

        assertEquals("Welcome", ((TextView) list.getChildAt(0).findViewById(R.id.tv_msg_title)).getText().toString());
        assertEquals("Points store", ((TextView) list.getChildAt(1).findViewById(R.id.tv_msg_title)).getText().toString());
    }

    /**
     * Tapping a message opens its detail, HTML that the detail's web view runs with JavaScript and
     * the app's JS bridge: it is fetched over https, not in plain text.
     */
    @Test
    public void fetchesMessageDetailOverHttps() throws Exception {
        backend.GuideBackend server = backend.GuideBackend.startShared();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_message);
        IndexTabs.waitUntil(() -> list.getChildCount() == 2);
        list.getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it, so the detail activity
        // is built from it by hand.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        AdvancedWebView web = Robolectric.buildActivity(MsgDetailActivity.class, intent).setup().get().getWebView();
        // The detail arrives asynchronously and goes to the web view through loadDataWithBaseURL,
        // not loadUrl.
        IndexTabs.waitUntil(() -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("Welcome to the shopping guide"));
        // lastScheme gives the scheme of the most recent request to that path.
        assertEquals("https", server.lastScheme("category/get-message-detail"));
    }
}
