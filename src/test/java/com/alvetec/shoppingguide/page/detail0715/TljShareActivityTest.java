/*
 * Builds the tlj share screen after starting the shared test backend, from an intent with a share
 * domain and type 16, and checks two things. First, once set up and idle, the text tab's indicator
 * is visible and the picture tab's is invisible. Second, when the screen is destroyed right after
 * create, before the share info arrives, the pager never gets an adapter.
 */
package com.alvetec.shoppingguide.page.detail0715;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alvetec.shoppingguide.page.tlj.ShareActivity;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The tlj share screen opens on its share-text tab: the presenter highlights it and hides the
 * picture tab's indicator.
 */
@RunWith(RobolectricTestRunner.class)
public class TljShareActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    private static Intent shareIntent() throws Exception {
        // Started before the intent is built, so the presenter's loadData request has a server to
        // answer it.
        backend.GuideBackend.startShared();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class);
        intent.putExtra("intent_param", "tlj.example");
        // 16 is not 21, so this asks for the tlj share info rather than the kill share info.
        intent.putExtra("intent_type", 16);
        return intent;
    }

    @Test
    public void opensOnTheTextTab() throws Exception {
        Intent intent = shareIntent();
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.indicator_tab_text).getVisibility());
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.indicator_tab_pic).getVisibility());
    }

    @Test
    public void leavingBeforeTheShareInfoComesLeavesThePagerAlone() throws Exception {
        Intent intent = shareIntent();
        // Stops at create, so the activity is never started or resumed, and the pager is looked up
        // before the destroy that follows.
        ActivityController<ShareActivity> controller = Robolectric.buildActivity(ShareActivity.class, intent).create();
        ViewPager pager = (ViewPager) controller.get().findViewById(R.id.view_pager);
        controller.destroy();
        // 80 rounds of idling with 25 ms sleeps, about 2 s, give a late answer time to arrive
        // after the screen is gone.
        for (int i = 0; i < 80; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertNull(pager.getAdapter());
    }
}
