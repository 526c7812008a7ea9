package com.alvetec.shoppingguide.page.search0724;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.detail0715.GoodsDetailActivity;
import com.alvetec.shoppingguide.page.detail0715.GoodsDetailActivityTest;
import com.alvetec.shoppingguide.page.detail0715.detailjd.GoodsDetailsJdFragment;
import com.alvetec.shoppingguide.page.detail0715.detailpdd.GoodsDetailsPddFragment;
import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.alvetec.shoppingguide.page.search0724.adapter.SearchResultListAdapterJd;
import com.alvetec.shoppingguide.page.search0724.searchjd.SearchResultJdFragment;
import com.alvetec.shoppingguide.page.search0724.searchpdd.SearchResultPddFragment;
import com.bumptech.glide.Glide;
import com.jush.shj.R;
import com.umeng.pro.InitDataManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * With the JD and Pinduoduo switch served at the app's start, the search screen shows their tabs:
 * each lists the platform's goods the backend serves for the typed word, and a goods opens the
 * platform's own detail fragment with that goods; a new sort lists the JD goods from the top.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchPlatformTabsTest {

    /**
     * Glide keeps one instance for the whole process; tearing it down lets the next test build one
     * for its own application.
     */
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void jdTabListsServedGoodsAndOpensJdDetail() throws Exception {
        // Each test signs in its own phone, so what the shared backend keeps for one account stays
        // out of the other tests.
        SearchActivity search = searchAfterStart("13800000022", "wireless");
        RecyclerView list = tabList(search, "京东", SearchResultJdFragment.class, "Wireless earbuds, noise cancelling");
        assertTrue(hasText(list, "Wireless mouse, silent clicks"));
        // The word filters the goods: a goods served without it must not be listed.
        assertTrue(!hasText(list, "Rice cooker"));

        Fragment detail = openDetail(search, list, "Wireless earbuds, noise cancelling", GoodsDetailsJdFragment.class);
        String texts = GoodsDetailActivityTest.texts(detail.getView());
        assertTrue(texts, texts.contains("Wireless earbuds, noise cancelling"));
        assertTrue(texts, texts.contains("249"));
    }

    @Test
    public void jdNewSortShowsItsGoodsFromTheTop() throws Exception {
        SearchActivity search = searchAfterStart("13800000025", "wireless");
        RecyclerView list = tabList(search, "京东", SearchResultJdFragment.class, "Wireless earbuds, noise cancelling");
        // The sort button is matched exactly among the list's grandparent's views; find lays the
        // list out 4000 px high on the way, so the list is measured again below.
        View sortBySales = find((View) list.getParent().getParent(), "销量", true);
        // In a window too short for both goods, the user scrolls down, then sorts by sales.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        // At 300 px high there is room left to scroll, and the check below fails if the scroll did
        // not happen.
        list.layout(0, 0, 1080, 300);
        list.scrollBy(0, 200);
        assertTrue(list.computeVerticalScrollOffset() > 0);
        sortBySales.performClick();
        // The sales sort puts the mouse first; waiting on the adapter's first item shows the new
        // goods have arrived.
        IndexTabs.waitUntil(() -> ((SearchResultListAdapterJd) list.getAdapter()).getItem(0).getGoods()
                .getTitle().startsWith("Wireless mouse"));
        // The new goods have to be laid out before the offset counts, so the list is measured and
        // laid out again.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 300);
        assertEquals(0, list.computeVerticalScrollOffset());
    }

    @Test
    public void pddTabListsServedGoodsForFiledAccountAndOpensPddDetail() throws Exception {
        SearchActivity search = searchAfterStart("13800000023", "paper");
        RecyclerView list = tabList(search, "拼多多", SearchResultPddFragment.class, "Paper towels, 24 rolls");
        assertTrue(!hasText(list, "Wireless charger pad"));

        Fragment detail = openDetail(search, list, "Paper towels, 24 rolls", GoodsDetailsPddFragment.class);
        String texts = GoodsDetailActivityTest.texts(detail.getView());
        assertTrue(texts, texts.contains("Paper towels, 24 rolls"));
        // Served in fen: 3990 less a 500 coupon; rebates 3490 × 15% × 50% and × 80%, cut to the fen.
        assertTrue(texts, texts.contains("\n34.9\n") && texts.contains("原价¥39.9\n") && texts.contains("\n5\n"));
        // 3490 × 15% = 523.5 fen; half of it is 261.75, cut to ¥2.61, and 80% is 418.8, cut to
        // ¥4.18.
        assertTrue(texts, texts.contains("\n¥2.61\n") && texts.contains("\n¥4.18\n"));
    }

    @Test
    public void jdAndPddBuyConvertTheGoodsOnTheirPlatform() throws Exception {
        SearchActivity search = searchAfterStart("13800000024", "wireless");
        RecyclerView jd = tabList(search, "京东", SearchResultJdFragment.class, "Wireless earbuds, noise cancelling");
        buy(openDetail(search, jd, "Wireless earbuds, noise cancelling", GoodsDetailsJdFragment.class));
        // The stand-in refuses JD's and Pinduoduo's own conversions; the detail tells so.
        IndexTabs.waitUntil(() -> "JD转链失败，京东暂不可用".equals(ShadowToast.getTextOfLatestToast()));

        // The same search screen is reused; tapping the other tab lists its goods without
        // searching again.
        RecyclerView pdd = tabList(search, "拼多多", SearchResultPddFragment.class, "Wireless charger pad");
        buy(openDetail(search, pdd, "Wireless charger pad", GoodsDetailsPddFragment.class));
        IndexTabs.waitUntil(() -> "PDD转链失败，拼多多暂不可用".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The search screen after searching the word, opened once the index has loaded the served switch
     * and the phone has signed in, its account filed with Pinduoduo.
     */
    private static SearchActivity searchAfterStart(String phone, String word) throws Exception {
        // The tabs depend on the switch the index loads, so the index opens and its switch must
        // arrive before the search screen is built.
        IndexTabs.open();
        IndexTabs.waitUntil(() -> InitDataManager.getInstance().getCpsSwitch() != null);
        LoginFlow.signIn(phone);
        backend.GuideBackend.startShared().filePdd(phone);
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Running posted work after setup lets the screen finish starting before the word is
        // typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) activity.findViewById(R.id.search_input)).setText(word);
        activity.findViewById(R.id.search_do).performClick();
        // The search answer arrives through the main looper; each tab list is still awaited
        // separately.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Taps the tab of the given title and returns its result list once it shows the text. */
    private static RecyclerView tabList(SearchActivity activity, String tab, Class<? extends Fragment> page, String text)
            throws Exception {
        // The tab appears only once the screen has the switch, so it is waited for and matched
        // exactly.
        IndexTabs.waitUntil(() -> find(activity.getWindow().getDecorView(), tab, true) != null);
        find(activity.getWindow().getDecorView(), tab, true).performClick();
        final RecyclerView[] list = new RecyclerView[1];
        // The list is looked up again on every poll, as the tab's fragment may not exist yet; the
        // one-element array lets the lambda hand it back.
        IndexTabs.waitUntil(() -> hasText(list[0] = SearchActivityTest.resultList(activity, page), text));
        return list[0];
    }

    /** Taps the row showing the title and returns the detail fragment the goods detail screen shows. */
    private static Fragment openDetail(SearchActivity search, RecyclerView list, String title,
                                       Class<? extends Fragment> type) throws Exception {
        // find returns the text view inside the row; the title must be listed, or row is null.
        View row = find(list, title, false);
        // Climbing to the list's direct child reaches the row's item view, so the tap lands on the
        // whole row.
        while (row.getParent() != list) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent intent = LoginFlow.next(search);
        assertEquals(GoodsDetailActivity.class.getName(), intent.getComponent().getClassName());
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        final Fragment[] shown = new Fragment[1];
        // A fragment can be in place before its view exists, so both the type and the view are
        // awaited.
        IndexTabs.waitUntil(() -> type.isInstance(shown[0] = detail.getSupportFragmentManager()
                .findFragmentById(R.id.detail_ac_content)) && shown[0].getView() != null);
        // Work the fragment posted after making its view runs before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(shown[0]);
        return shown[0];
    }

    /** Taps the buy (get coupon) button of the goods shown in the detail. */
    private static void buy(Fragment detail) {
        GoodsDetailActivityTest.texts(detail.getView());
        detail.getView().findViewById(R.id.tv_top_get_coupon).performClick();
    }

    /** The first visible text view under the root showing the text (or only it), laid out first when a list. */
    private static View find(View view, String text, boolean only) {
        // Gone and invisible views, with everything under them, are never matched.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        // A RecyclerView makes its rows only when laid out; 4000 px high lays out the rows that
        // fit, and rows beyond it aren't searched.
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 4000);
        }
        String shown = view instanceof TextView ? ((TextView) view).getText().toString() : null;
        // With only, the text must match whole; otherwise a part of it is enough.
        if (shown != null && (only ? shown.equals(text) : shown.contains(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text, only);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Matches any visible text view holding the text as a part.
     */
    private static boolean hasText(View view, String text) {
        return find(view, text, false) != null;
    }
}
