package com.alvetec.shoppingguide.page.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.adapter.BaseFragmentAdapter;
import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.home.HomePickNewFragment;
import com.alvetec.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.dtk.lib_base.entity.IntentDataBean;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The brand detail screen, opened as IntentRouter.openBrandDetail opens it, shows the served
 * brand's name and its goods (brand/detail-info, brand/get-goods-by-brand).
 */
@RunWith(RobolectricTestRunner.class)
public class BrandDetailActivityTest {

    @After
    public void tearDown() {
        // Glide keeps one instance for the whole JVM; tearing it down after each test keeps one
        // test's image loads from reaching the next.
        Glide.tearDown();
    }

    @Test
    public void showsBrandAndItsGoods() throws Exception {
        backend.GuideBackend.startShared();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BrandDetailActivity.class);
        // The brand id goes both as the plain param and inside the bean, as the router sends it.
        intent.putExtra("intent_param", "501");
        intent.putExtra("intentBean", new IntentDataBean("品牌", 1, "501"));
        BrandDetailActivity activity = Robolectric.buildActivity(BrandDetailActivity.class, intent).setup().get();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.swipe_target);
        // The answers arrive on background threads and are posted to the main looper. Each try
        // runs what is posted, then waits 25 ms, for at most 400 tries (about 10 s). If the shop
        // name never shows, the loop ends and the asserts below fail.
        for (int i = 0; i < 400 && !hasText(recycler, "Plain Wear Store"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        // The title is the screen's own, not the bean's title.
        assertEquals("品牌详情", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());
        assertTrue(hasText(recycler, "Plain Wear Store"));
        // The brand header, the shop's goods and the list footer.
        assertTrue(recycler.getAdapter().getItemCount() > 2);
    }

    /**
     * The first banner of the home picked tab opens the served brand; its goods rows show their
     * titles once the list lays out.
     */
    @Test
    public void brandFromHomeBannerListsItsGoodsRows() throws Exception {
        IndexActivity index = IndexTabs.open();
        // The banner's screens open for signed-in users.
        LoginFlow.signIn("13800000202");
        final IndexHomeNewFragment home = IndexTabs.show(index, IndexHomeNewFragment.class);
        IndexTabs.waitUntil(() -> home.getViewPager() != null && home.getViewPager().getAdapter() != null
                && home.getViewPager().getAdapter().getCount() > 4);
        // Index 4 exists only after the wait above sees more than 4 pages. Switching without
        // smooth scroll selects the page at once.
        home.getViewPager().setCurrentItem(4, false);
        final HomePickNewFragment picked =
                (HomePickNewFragment) ((BaseFragmentAdapter) home.getViewPager().getAdapter()).getFragmentAt(4);
        IndexTabs.waitUntil(() -> picked.getRecyclerView() != null && picked.getRecyclerView().getAdapter() != null
                && picked.getRecyclerView().getAdapter().getItemCount() > 1);
        RecyclerView modules = picked.getRecyclerView();
        // Without a measure and layout the list binds no rows, so the banner below would not be
        // found.
        layOut(modules);
        Banner banner = (Banner) modules.findViewById(R.id.index_home_pick_modules_banner_fix);
        // The banner's first child is the group that holds its pages.
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            // The page on show is the one at the pager's scroll position.
            if (pages.getChildAt(i).getLeft() == pages.getScrollX()) {
                pages.getChildAt(i).performClick();
            }
        }

        // This takes the intent the banner click started from the index screen.
        Intent opened = shadowOf(index).getNextStartedActivity();
        BrandDetailActivity activity = Robolectric.buildActivity(BrandDetailActivity.class, opened).setup().get();
        final RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.swipe_target);
        // The wait is for more than 3 rows; only then can a goods row have been bound.
        IndexTabs.waitUntil(() -> recycler.getAdapter() != null && recycler.getAdapter().getItemCount() > 3);
        layOut(recycler);

        assertTrue(hasText(recycler, "Cotton T-shirt"));
    }

    /**
     * Exact 1080 by 4000 px, so every row that fits in 4000 px is bound.
     */
    private static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
    }

    /**
     * Depth-first, matching by substring; it stops at the first match.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
