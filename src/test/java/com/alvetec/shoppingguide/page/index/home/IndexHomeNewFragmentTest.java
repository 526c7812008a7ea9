package com.alvetec.shoppingguide.page.index.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.view.View;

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
 * The home tab builds its tabs from what the backend serves (home/agg-class) in the text colour of
 * the home template's navigation: the categories, the first of which lists that category's goods
 * (list/cid), and a web column that loads its page.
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
        assertEquals(View.GONE, home.getLoadStatusView().getVisibility());
        assertEquals(4, tabs.getCount());
        assertEquals("Clothing", tabs.getPageTitle(0).toString());
        assertEquals("Food", tabs.getPageTitle(1).toString());
        assertEquals("Digital", tabs.getPageTitle(2).toString());
        assertEquals("Deals page", tabs.getPageTitle(3).toString());

        final HomeWebColumnFragment column =
                (HomeWebColumnFragment) ((BaseFragmentAdapter) tabs).getFragmentAt(3);
        home.getViewPager().setCurrentItem(3, false);
        IndexTabs.waitUntil(() -> column.getWebView() != null && shadowOf(column.getWebView()).getLastLoadedUrl() != null);
        assertTrue(shadowOf(column.getWebView()).getLastLoadedUrl(),
                shadowOf(column.getWebView()).getLastLoadedUrl().startsWith("http://web.example/index.php?r=index/deals"));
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
