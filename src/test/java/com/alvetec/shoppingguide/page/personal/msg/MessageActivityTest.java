package com.alvetec.shoppingguide.page.personal.msg;

import static org.junit.Assert.assertEquals;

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

/**
 * The message centre lists the messages the backend stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @After
    public void tearDown() {
        // Glide keeps one instance for the whole process. Tearing it down after each test keeps
        // one test's image loading out of the next.
        Glide.tearDown();
    }

    @Test
    public void showsServedMessages() throws Exception {
        backend.GuideBackend.startShared();
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycler_message);
        // Waits for exactly the two served messages, which are then read in served order.
        IndexTabs.waitUntil(() -> list.getChildCount() == 2);

        assertEquals("Welcome", ((TextView) list.getChildAt(0).findViewById(R.id.tv_msg_title)).getText().toString());
        assertEquals("Points store", ((TextView) list.getChildAt(1).findViewById(R.id.tv_msg_title)).getText().toString());
    }
}
