package com.alvetec.shoppingguide.page.index.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.alvetec.shoppingguide.adapter.BaseFragmentAdapter;
import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.home.adapter.RecHomeCategoryListAdapter;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleJigsawPuzzleStyle2VH2;
import com.alvetec.shoppingguide.page.index.home.adapter.vh.category.TodayCategoryListHeader2VH;
import com.alvetec.shoppingguide.page.index.personal.MineFragment;
import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.goods.NormGoodsBean;
import com.dtk.lib_base.utinity.DateUtil;
import com.jush.shj.R;
import com.umeng.pro.AdPopularizeDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * The home tab builds its tabs from what the backend serves (home/agg-class) in the text colour of
 * the home template's navigation: the categories, the first of which lists that category's goods
 * (list/cid), a web column that loads its page, and the picked (精选) tab.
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
        final IndexHomeNewFragment home = homeTabs(activity, 0);

        PagerAdapter tabs = home.getViewPager().getAdapter();
        assertEquals(View.GONE, home.getLoadStatusView().getVisibility());
        assertEquals("消息", ((TextView) home.getView().findViewById(R.id.msgImg)).getText().toString());
        assertEquals(5, tabs.getCount());
        assertEquals("Clothing", tabs.getPageTitle(0).toString());
        assertEquals("Food", tabs.getPageTitle(1).toString());
        assertEquals("Digital", tabs.getPageTitle(2).toString());
        assertEquals("Deals page", tabs.getPageTitle(3).toString());
        assertEquals("精选", tabs.getPageTitle(4).toString());

        final HomeWebColumnFragment column =
                (HomeWebColumnFragment) ((BaseFragmentAdapter) tabs).getFragmentAt(3);
        home.getViewPager().setCurrentItem(3, false);
        IndexTabs.waitUntil(() -> column.getWebView() != null && shadowOf(column.getWebView()).getLastLoadedUrl() != null);
        assertTrue(shadowOf(column.getWebView()).getLastLoadedUrl(),
                shadowOf(column.getWebView()).getLastLoadedUrl().startsWith("http://web.example/index.php?r=index/deals"));
    }

    /**
     * Leaving the home tab drops its view and its category pages; coming back and paging through
     * the categories re-adds the kept category fragments, which still list their goods.
     */
    @Test
    public void categoryPageListsItsGoodsAfterHomeTabComesBack() throws Exception {
        IndexActivity activity = IndexTabs.open();
        final IndexHomeNewFragment home = homeTabs(activity, 0);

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

    /**
     * Laid out as the index screen lays it out, the home tab gives its category pager the room
     * left under its search and tab rows, so the first category page shows its goods rows.
     */
    @Test
    public void homePagerShowsTheFirstCategoryGoods() throws Exception {
        HomeCategoryNewFragment clothing = clothingPage();
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);

        RecyclerView list = clothing.getRecyclerView();
        assertTrue(list.getHeight() > 0);
        RecyclerView.ViewHolder goods = list.findViewHolderForAdapterPosition(2);
        assertTrue(goods != null && goods.itemView.getHeight() > 0);
    }

    /**
     * The clothing page lays out its rows (category header, sort bar, goods) and scrolls: every
     * row carries the number CategoryPresenter.onScrolled reads to show the sticky sort bar, which
     * names its four orders; sorted by sales from it, the page lists its best seller first.
     */
    @Test
    public void categoryPageScrollsToItsSortBarAndSortsBySales() throws Exception {
        HomeCategoryNewFragment clothing = clothingPage();
        RecyclerView list = clothing.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        list.scrollBy(0, 600);
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(list.getChildCount() > 0);
        assertEquals(View.VISIBLE, clothing.getOrderByView().getVisibility());
        String words = "";
        for (int id : new int[]{R.id.tv_order_by_average, R.id.tv_order_by_latest, R.id.tv_order_by_price, R.id.tv_order_by_sell}) {
            words += " " + ((TextView) clothing.getOrderByView().findViewById(id)).getText();
        }
        assertEquals(" 综合 最新 价格 销量", words);

        final NormGoodsBean first = ((RecHomeCategoryListAdapter) list.getAdapter()).getGoodsItem(2);
        clothing.getOrderByView().findViewById(R.id.linear_order_by_sell).performClick();
        IndexTabs.waitUntil(() -> ((RecHomeCategoryListAdapter) list.getAdapter()).getGoodsItem(2) != first);
        list.layout(0, 0, 1080, 1200);
        TextView title = (TextView) list.findViewHolderForAdapterPosition(2).itemView
                .findViewById(R.id.tv_item_norm_goods_name);
        assertEquals("Wool socks, five pairs", title.getText().toString());
    }

    /**
     * The sort bar in the list's own header row, the one seen first, sorts the page by sales as the
     * sticky one does, and both then show that order.
     */
    @Test
    public void categoryPageSortsBySalesFromItsHeaderSortBar() throws Exception {
        HomeCategoryNewFragment clothing = clothingPage();
        shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        RecyclerView list = clothing.getRecyclerView();

        ((TodayCategoryListHeader2VH) list.findViewHolderForAdapterPosition(1)).orderView
                .findViewById(R.id.linear_order_by_sell).performClick();
        IndexTabs.waitUntil(() -> "Wool socks, five pairs".equals(
                ((RecHomeCategoryListAdapter) list.getAdapter()).getGoodsItem(2).getTitle()));
        assertEquals("sell", clothing.getOrderByView().getOrderTag());
    }

    /** The picked tab lays out its modules, the served banner among them. */
    @Test
    public void pickedTabLaysOutItsModules() throws Exception {
        final HomePickNewFragment picked = pickedTab();

        RecyclerView list = picked.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        assertTrue(list.getChildCount() > 1);
    }

    /** The picked tab's two-picture jigsaw module lays out its pictures in a grid. */
    @Test
    public void pickedTabShowsTheJigsawPictures() throws Exception {
        final HomePickNewFragment picked = pickedTab();

        RecyclerView list = picked.getRecyclerView();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);

        RecyclerView grid = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildViewHolder(list.getChildAt(i)) instanceof HomeModuleJigsawPuzzleStyle2VH2) {
                grid = (RecyclerView) list.getChildAt(i).findViewById(R.id.recycerview);
            }
        }
        assertEquals(2, grid.getChildCount());
    }

    /**
     * The picked tab's modules come in one by one after a retry; scrolled down as the first of
     * them show, the list stays where the user took it when the rest come in.
     */
    @Test
    public void pickedTabKeepsItsPlaceWhileModulesComeIn() throws Exception {
        final HomePickNewFragment picked = pickedTab();
        final long loaded = System.currentTimeMillis() + 1000;
        IndexTabs.waitUntil(() -> System.currentTimeMillis() > loaded);
        final RecyclerView list = picked.getRecyclerView();
        final List<Integer> counts = new ArrayList<>();
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                counts.add(list.getAdapter().getItemCount());
            }
        });

        picked.loadStatusView.findViewById(R.id.lib_view_status_retry).performClick();
        // One answer at a time, up to the first modules shown after the list was emptied.
        final long deadline = System.currentTimeMillis() + 30000;
        while (!counts.contains(1) || counts.get(counts.size() - 1) == 1) {
            assertTrue(System.currentTimeMillis() < deadline);
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(5);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        list.scrollBy(0, 300);
        StaggeredGridLayoutManager layout = (StaggeredGridLayoutManager) list.getLayoutManager();
        int[] scrolledTo = layout.findFirstVisibleItemPositions(null);
        assertTrue(scrolledTo[0] > 0);
        final int modules = counts.get(counts.size() - 1);
        IndexTabs.waitUntil(() -> counts.get(counts.size() - 1) > modules);
        final long settled = System.currentTimeMillis() + 1000;
        IndexTabs.waitUntil(() -> System.currentTimeMillis() > settled);

        assertArrayEquals(scrolledTo, layout.findFirstVisibleItemPositions(null));
    }

    /**
     * The float ad shown at most once a day (close_after 1) stays hidden on a visit less than a day
     * after it was last shown, and shows again on the first visit a day after it was last shown.
     */
    @Test
    public void dailyFloatAdShowsAgainADayAfterItWasShown() throws Exception {
        int closeAfter = backend.GuideBackend.startShared().setFloatAdCloseAfter(1);
        try {
            IndexActivity activity = IndexTabs.open();
            final IndexHomeNewFragment home = IndexTabs.show(activity, IndexHomeNewFragment.class);
            final AdPopularizeDao ads = new AdPopularizeDao();
            IndexTabs.waitUntil(() -> !ads.queryByType(90002, "show_time").isEmpty()
                    && ads.queryByType(90002, "show_time").get(0).getServer_time() > 0);
            final long settled = System.currentTimeMillis() + 1000;
            IndexTabs.waitUntil(() -> System.currentTimeMillis() > settled);
            // Last shown a day less four seconds ago (server times are in seconds).
            final long shown = System.currentTimeMillis() / 1000 - DateUtil.hours(24) + 4;
            ContentValues lastShown = new ContentValues();
            lastShown.put("server_time", shown);
            ads.update(lastShown, "ad_type=90002");

            IndexTabs.show(activity, MineFragment.class);
            IndexTabs.show(activity, IndexHomeNewFragment.class);
            IndexTabs.waitUntil(() -> home.getPopBaseLayout().getVisibility() == View.GONE);
            IndexTabs.waitUntil(() -> System.currentTimeMillis() / 1000 > shown + DateUtil.hours(24) + 1);

            IndexTabs.show(activity, MineFragment.class);
            IndexTabs.show(activity, IndexHomeNewFragment.class);
            IndexTabs.waitUntil(() -> home.getPopBaseLayout().getVisibility() == View.VISIBLE);
        } finally {
            backend.GuideBackend.startShared().setFloatAdCloseAfter(closeAfter);
        }
    }

    /** The category panel starts closed, so the first Back on home asks to press again to leave. */
    @Test
    public void firstBackOnHomeAsksToPressAgain() throws Exception {
        IndexActivity activity = IndexTabs.open();
        IndexTabs.show(activity, IndexHomeNewFragment.class);

        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("再按一次就退出", ShadowToast.getTextOfLatestToast());
    }

    /** The index's home tab's first category page (clothing), once it lists its goods. */
    private static HomeCategoryNewFragment clothingPage() throws Exception {
        final IndexHomeNewFragment home = homeTabs(IndexTabs.open(), 0);
        final HomeCategoryNewFragment clothing =
                (HomeCategoryNewFragment) ((BaseFragmentAdapter) home.getViewPager().getAdapter()).getFragmentAt(0);
        IndexTabs.waitUntil(() -> clothing.getRecyclerView() != null && clothing.getRecyclerView().getAdapter() != null
                && clothing.getRecyclerView().getAdapter().getItemCount() >= 3);
        return clothing;
    }

    /** The home tab of the index, once it holds more than minTabs tabs. */
    /** The picked tab (the home's fifth), once its first modules are in its list. */
    private static HomePickNewFragment pickedTab() throws Exception {
        final IndexHomeNewFragment home = homeTabs(IndexTabs.open(), 4);
        home.getViewPager().setCurrentItem(4, false);
        final HomePickNewFragment picked =
                (HomePickNewFragment) ((BaseFragmentAdapter) home.getViewPager().getAdapter()).getFragmentAt(4);
        IndexTabs.waitUntil(() -> picked.getRecyclerView() != null && picked.getRecyclerView().getAdapter() != null
                && picked.getRecyclerView().getAdapter().getItemCount() > 1);
        return picked;
    }

    private static IndexHomeNewFragment homeTabs(IndexActivity activity, final int minTabs) throws Exception {
        final IndexHomeNewFragment home = IndexTabs.show(activity, IndexHomeNewFragment.class);
        IndexTabs.waitUntil(() -> home.getViewPager() != null && home.getViewPager().getAdapter() != null
                && home.getViewPager().getAdapter().getCount() > minTabs);
        return home;
    }
}
