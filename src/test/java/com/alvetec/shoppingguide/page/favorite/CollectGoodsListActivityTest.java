package com.alvetec.shoppingguide.page.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The favourites screen of a signed-out user shows the login prompt instead of a list, and its
 * button leads to the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectGoodsListActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void signedOutShowsLoginPrompt() {
        CollectGoodsListActivity activity = Robolectric.buildActivity(CollectGoodsListActivity.class).setup().get();
        // Runs posted start-up work before the visibilities are read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_not_login).getVisibility());
        // Signed out, there is no list, so the manage entry stays hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.linear_collect_manage).getVisibility());

        activity.findViewById(R.id.btn_to_login).performClick();
        // Robolectric records the intent the button started; null would mean the click started
        // nothing.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
    }
}
