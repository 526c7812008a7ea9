/*
 * Checks two ViewUtils helpers on real views under Robolectric. setPagerScrollDuration is checked
 * by starting a smooth page turn and sampling the pager's scroll half way through.
 * setEmptyViewCompat is checked by giving an empty list an empty view and reading that view's
 * visibility.
 */
package com.umeng.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.TimeUnit;

/**
 * The view helpers on real views: a pager given a scroll duration turns its pages that slowly, and
 * a list given an empty view shows it while the list is empty.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewUtilsTest {

    @Test
    public void pagerTurnsItsPageInTheGivenDuration() {
        final Context context = RuntimeEnvironment.getApplication();
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Two pages are enough for one turn, from page 0 to page 1.
                return 2;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(context);
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // A 100 by 100 layout gives each page a width of 100, so finishing the turn scrolls the
        // pager to x 100.
        Robolectric.buildActivity(Activity.class).setup().get()
                .setContentView(pager, new ViewGroup.LayoutParams(100, 100));
        // Idling lays the pager out before it is scrolled.
        shadowOf(Looper.getMainLooper()).idle();

        // With 1000 ms set, 500 ms in, the turn should be about half done.
        ViewUtils.setPagerScrollDuration(pager, 1000);
        pager.setCurrentItem(1, true);
        // Half of the second: the pager's own 200 ms turn would be over by now.
        shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
        // What the pager's next frame does.
        pager.computeScroll();
        // A scroll strictly between 0 and 100 shows the turn is still running at 500 ms, which
        // means the longer duration took effect.
        assertTrue("scrolled " + pager.getScrollX(), pager.getScrollX() > 0 && pager.getScrollX() < 100);
    }

    @Test
    public void emptyListShowsItsEmptyView() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout frame = new FrameLayout(activity);
        ListView list = new ListView(activity);
        frame.addView(list);
        activity.setContentView(frame);
        // The ArrayAdapter has no items, so the list is empty.
        list.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1));

        TextView empty = new TextView(activity);
        ViewUtils.setEmptyViewCompat(list, empty);
        // With an empty adapter, the empty view must be visible right after it is set.
        assertEquals(View.VISIBLE, empty.getVisibility());
    }
}
