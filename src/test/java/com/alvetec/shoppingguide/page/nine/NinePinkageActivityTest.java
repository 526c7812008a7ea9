package com.alvetec.shoppingguide.page.nine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The 9.9 free-shipping screen shows one page per category tab the backend stand-in serves
 * (home/nine-top), titled with the tab's title.
 */
@RunWith(RobolectricTestRunner.class)
public class NinePinkageActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsServedTabs() throws Exception {
        backend.GuideBackend.startShared();
        NinePinkageActivity activity = Robolectric.buildActivity(NinePinkageActivity.class).setup().get();
        ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // The pager's adapter is set only once the tabs arrive. This polls for up to 400 × 25 ms,
        // about 10 s.
        for (int i = 0; i < 400 && pager.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        PagerAdapter adapter = pager.getAdapter();
        assertNotNull(adapter);
        assertTrue(adapter.getCount() > 0);
        // Titles come from the served tabs; an empty first title means the page was not titled
        // from its tab.
        assertTrue(adapter.getPageTitle(0).length() > 0);
    }
}
