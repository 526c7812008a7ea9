package com.alvetec.shoppingguide.page.index.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The favourites tab shown to a signed-out user sends them to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexCollectFragmentTest {

    @After
    public void tearDown() {
        // Glide keeps one process-wide instance; tearing it down after each test keeps image loads
        // from one test out of the next.
        Glide.tearDown();
    }

    @Test
    public void signedOutOpensLogin() throws Exception {
        IndexActivity activity = IndexTabs.open();
        IndexTabs.show(activity, IndexCollectFragment.class);

        // Other screens may be started before the login one, so started intents are skipped until
        // the login screen's. If none matches, started ends null and assertNotNull fails.
        Intent started = shadowOf(activity).getNextStartedActivity();
        while (started != null && !LoginActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(activity).getNextStartedActivity();
        }
        assertNotNull(started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
