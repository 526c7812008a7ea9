package com.alvetec.shoppingguide.page.user0719.page.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bumptech.glide.Glide;
import com.dtk.lib_view.topbar.QMUITopBar;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The feedback screen opens with its title and puts the feedback form fragment in its content area.
 */
@RunWith(RobolectricTestRunner.class)
public class UserFeedbackActivityTest {

    @After
    public void tearDown() {
        // Glide keeps one instance for the whole process; tearing it down keeps it from passing to
        // the next test.
        Glide.tearDown();
    }

    @Test
    public void showsTheFeedbackForm() {
        UserFeedbackActivity activity = Robolectric.buildActivity(UserFeedbackActivity.class,
                UserFeedbackActivity.createIntent(RuntimeEnvironment.application, 0, null)).setup().get();
        // Work the screen posted during setup, such as a pending fragment transaction, runs before
        // the lookup by tag.
        shadowOf(Looper.getMainLooper()).idle();

        QMUITopBar topBar = (QMUITopBar) activity.findViewById(R.id.top_bar);
        assertEquals("意见反馈", topBar.getmTitleView().getText().toString());
        // instanceof is false on null, so a missing fragment fails here too.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("fg_tag_feedback") instanceof UserFeedbackFragment);
    }
}
