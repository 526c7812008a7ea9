package com.alvetec.shoppingguide.page.personal.intro;

import static org.junit.Assert.assertTrue;

import com.jush.shj.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The new-user introduction closes when the user skips it.
 */
@RunWith(RobolectricTestRunner.class)
public class NewUserIntroActivityTest {

    @Test
    public void skipClosesTheIntroduction() {
        NewUserIntroActivity activity = Robolectric.buildActivity(NewUserIntroActivity.class).setup().get();

        // No looper idle follows, so the skip must finish the activity within the click.
        activity.findViewById(R.id.tv_intro_skip).performClick();

        assertTrue(activity.isFinishing());
    }
}
