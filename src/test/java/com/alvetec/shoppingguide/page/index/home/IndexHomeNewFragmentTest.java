package com.alvetec.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.PagerAdapter;

import com.alvetec.shoppingguide.adapter.BaseFragmentAdapter;
import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.personal.MineFragment;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/**
 * The home tab builds its category tabs from the categories the backend serves (home/agg-class),
 * since the home template asks for the official categories, and the first category page lists
 * that category's goods (list/cid).
 */
@RunWith(RobolectricTestRunner.class)
public class IndexHomeNewFragmentTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsTheServedCategoriesAsTabs() throws Exception {
        IndexActivity activity = IndexTabs.open();
        final IndexHomeNewFragment home = IndexTabs.show(activity, IndexHomeNewFragment.class);

        IndexTabs.waitUntil(new IndexTabs.Condition() {
            @Override
            public boolean holds() {
                return home.getViewPager() != null && home.getViewPager().getAdapter() != null
                        && home.getViewPager().getAdapter().getCount() > 0;
            }
        });

        PagerAdapter tabs = home.getViewPager().getAdapter();
        assertEquals(3, tabs.getCount());
        assertEquals("Clothing", tabs.getPageTitle(0).toString());
        assertEquals("Food", tabs.getPageTitle(1).toString());
        assertEquals("Digital", tabs.getPageTitle(2).toString());
    }

    @Test
    public void firstCategoryPageListsItsGoods() throws Exception {
        IndexActivity activity = IndexTabs.open();
        final IndexHomeNewFragment home = IndexTabs.show(activity, IndexHomeNewFragment.class);
        IndexTabs.waitUntil(new IndexTabs.Condition() {
            @Override
            public boolean holds() {
                return home.getViewPager() != null && home.getViewPager().getAdapter() != null
                        && home.getViewPager().getAdapter().getCount() > 0;
            }
        });

        final HomeCategoryNewFragment clothing =
                (HomeCategoryNewFragment) ((BaseFragmentAdapter) home.getViewPager().getAdapter()).getFragmentAt(0);
        IndexTabs.waitUntil(new IndexTabs.Condition() {
            @Override
            public boolean holds() {
                return clothing.getRecyclerView() != null && clothing.getRecyclerView().getAdapter() != null;
            }
        });

        // The backend serves three goods in the clothing category.
        assertTrue(clothing.getRecyclerView().getAdapter().getItemCount() >= 3);
    }

    /**
     * Leaving the home tab drops its view and its category pages; coming back and paging through
     * the categories re-adds the kept category fragments, which still list their goods.
     */
    @Test
    public void categoryPageListsItsGoodsAfterHomeTabComesBack() throws Exception {
        IndexActivity activity = IndexTabs.open();
        final IndexHomeNewFragment home = IndexTabs.show(activity, IndexHomeNewFragment.class);
        IndexTabs.waitUntil(new IndexTabs.Condition() {
            @Override
            public boolean holds() {
                return home.getViewPager() != null && home.getViewPager().getAdapter() != null
                        && home.getViewPager().getAdapter().getCount() > 0;
            }
        });

        IndexTabs.show(activity, MineFragment.class);
        IndexTabs.show(activity, IndexHomeNewFragment.class);
        for (int page = 2; page >= 0; page--) {
            home.getViewPager().setCurrentItem(page, false);
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
        final HomeCategoryNewFragment clothing =
                (HomeCategoryNewFragment) ((BaseFragmentAdapter) home.getViewPager().getAdapter()).getFragmentAt(0);
        IndexTabs.waitUntil(new IndexTabs.Condition() {
            @Override
            public boolean holds() {
                return clothing.isAdded() && clothing.getRecyclerView() != null
                        && clothing.getRecyclerView().getAdapter() != null
                        && clothing.getRecyclerView().getAdapter().getItemCount() >= 3;
            }
        });
    }
}
