package com.alvetec.shoppingguide.page.index.shogakuin;

import static org.junit.Assert.assertEquals;

import android.support.v4.view.ViewPager;

import com.bumptech.glide.Glide;
import com.jush.shj.R;
import com.umeng.pro.ReminderStore;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The business-school intro pages through the intro pictures of IntroPicPresenter, and once seen
 * it is not shown again.
 */
@RunWith(RobolectricTestRunner.class)
public class ShogakuinIntroActivityTest {

    @After
    public void tearDown() {
        // Glide keeps one process-wide instance; tearing it down keeps image loads from one test
        // out of the next.
        Glide.tearDown();
    }

    @Test
    public void showsTheIntroPicturesAndRemembersThem() {
        ShogakuinIntroActivity activity = Robolectric.buildActivity(ShogakuinIntroActivity.class).setup().get();

        ViewPager pager = (ViewPager) activity.findViewById(R.id.vp_shogakuin_intro);
        // One intro picture, so one page.
        assertEquals(1, pager.getAdapter().getCount());
        // Building the activity alone sets the academy intro status to 1, which marks the intro as
        // seen.
        assertEquals(1, ReminderStore.getAcademyIntroStatus());
    }
}
