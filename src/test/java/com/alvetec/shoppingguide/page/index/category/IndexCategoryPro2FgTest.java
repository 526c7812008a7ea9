/*
 * Robolectric tests of the index screen's category tab. The first test opens the index through
 * IndexTabs and shows the tab. It then polls until the tab's level-one pager has an adapter with
 * pages and checks the page count, two titles and the hidden status view. The second test drives
 * the index through an ActivityController to destruction and checks that the fragment's static
 * fields no longer hold the screen. Glide is reset after every test.
 */
package com.alvetec.shoppingguide.page.index.category;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The category tab, once shown, lists the first-level categories the backend serves (list/cates),
 * one page each, and its load status view is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexCategoryPro2FgTest {

    @After
    public void tearDown() {
        // Glide keeps a process-wide singleton, so it is reset here before the next test starts.
        Glide.tearDown();
    }

    @Test
    public void showsTheServedCategories() throws Exception {
        IndexActivity activity = IndexTabs.open();
        final IndexCategoryPro2Fg category = IndexTabs.show(activity, IndexCategoryPro2Fg.class);
        // The pager is out of the layout while the loading skeleton stands in its place.
        IndexTabs.waitUntil(new IndexTabs.Condition() {
            @Override
            public boolean holds() {
                // The pager is looked up on each poll, so the condition sees the view as it is
                // now.
                ViewPager pages = (ViewPager) category.getView().findViewById(R.id.vertical_viewpager_category_level1);
                // The null checks make the condition return false while loading, instead of
                // throwing.
                return pages != null && pages.getAdapter() != null && pages.getAdapter().getCount() > 0;
            }
        });
        ViewPager pages = (ViewPager) category.getView().findViewById(R.id.vertical_viewpager_category_level1);

        // Three first-level categories are served: page 0 is the first and page 2 the last.
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals("Clothing", pages.getAdapter().getPageTitle(0).toString());
        assertEquals("Digital", pages.getAdapter().getPageTitle(2).toString());
        assertEquals(View.GONE, category.getView().findViewById(R.id.load_status_view).getVisibility());
    }

    @Test
    public void letsGoOfTheIndexScreenOnceItIsDestroyed() throws Exception {
        // The shared backend is started here because this test builds the index itself.
        backend.GuideBackend.startShared();
        final ActivityController<IndexActivity> index = Robolectric.buildActivity(IndexActivity.class).setup();
        IndexTabs.waitUntil(new IndexTabs.Condition() {
            @Override
            public boolean holds() {
                // The tab is switched only once the index's own pager has its adapter.
                return index.get().getViewPager().getAdapter() != null;
            }
        });
        IndexTabs.show(index.get(), IndexCategoryPro2Fg.class);

        // Running pause, stop and destroy and then idling the main looper lets any cleanup that
        // destroy posts run before the checks.
        index.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();

        // These statics would otherwise keep the destroyed activity and its views reachable.
        assertNull(IndexCategoryPro2Fg.hostActivity);
        assertNull(IndexCategoryPro2Fg.viewPager);
        assertNull(IndexCategoryPro2Fg.verticalTabLayout);
    }
}
