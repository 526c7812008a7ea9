package com.alvetec.shoppingguide.page.detail0715;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.detail0715.detailtb.GoodsDetailsTbFragment;
import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The goods detail host shows a Taobao goods the backend serves in the Taobao detail, with its
 * coupon's dates; its comment block counts the goods' comments and opens them with their tags.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void taobaoDetailShowsServedTitleAndPrice() throws Exception {
        Fragment shown = openTaobaoDetail("1001");

        String texts = texts(shown.getView());
        assertTrue(texts, texts.contains("Cotton T-shirt, round neck"));
        assertTrue(texts, texts.contains("29.9"));
        // The coupon's start and end dates, in this format.
        assertTrue(texts, texts.contains("2026.01.01-2030.01.01"));
    }

    @Test
    public void commentsOfTheGoodsOpenFromTheDetail() throws Exception {
        Fragment shown = openTaobaoDetail("1001");
        // Scrolled down to the comment block, below the pictures, price and shop.
        RecyclerView rows = (RecyclerView) shown.getView().findViewById(R.id.recycler_goods_detail);
        // The scroll is repeated on every try: the rows may arrive after the first scroll, and the
        // count shows only once the comments are served.
        IndexTabs.waitUntil(() -> {
            rows.scrollToPosition(4);
            return texts(shown.getView()).contains("评价(2)");
        });

        // Opens the comment list, with its tags, inside the same detail view.
        shown.getView().findViewById(R.id.tv_detail_comments_more).performClick();
        IndexTabs.waitUntil(() -> texts(shown.getView()).contains("Soft cotton, the size fits as listed."));
        String texts = texts(shown.getView());
        assertTrue(texts, texts.contains("Good quality for the price, bought a second one."));
        // A tag is shown with its count.
        assertTrue(texts, texts.contains("质量好(2)"));
    }

    /** Opens the detail host on a goods as a list row does; returns the Taobao detail it shows. */
    private static Fragment openTaobaoDetail(String id) throws Exception {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId(id);
        bean.setOrigin("dtk");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class);
        intent.putExtra("intentBean", bean);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();

        Fragment shown = null;
        // The host may show another fragment first; the loop waits for the Taobao one. There are
        // at most 400 tries of 25 ms.
        for (int i = 0; i < 400 && !(shown instanceof GoodsDetailsTbFragment); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            shown = activity.getSupportFragmentManager().findFragmentById(R.id.detail_ac_content);
        }
        assertTrue(shown instanceof GoodsDetailsTbFragment);
        // Runs what the new fragment posted before its views are read.
        shadowOf(Looper.getMainLooper()).idle();
        return shown;
    }

    /** The texts of the visible views under the root, laid out first, one a line. */
    public static String texts(View root) {
        // Exact width, height up to 4000 px; the root is then laid out at the size it measured.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        StringBuilder out = new StringBuilder();
        collect(root, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // A hidden or gone view is skipped with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
