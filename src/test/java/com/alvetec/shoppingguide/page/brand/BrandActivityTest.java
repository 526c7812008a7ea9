package com.alvetec.shoppingguide.page.brand;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.page.ListPages;
import com.alvetec.shoppingguide.page.detail0715.GoodsDetailActivityTest;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The brand screen shows one tab per brand category the backend stand-in serves
 * (brand/category-list) and lists the brands of the tab shown; a brand row opens that brand's
 * detail.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandActivityTest {

    @After
    public void tearDown() {
        // Tears Glide down after each test so the next test starts with a new instance.
        Glide.tearDown();
    }

    @Test
    public void listsTheServedGoods() throws Exception {
        backend.GuideBackend.startShared();
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class).setup().get();

        // With minItems at 0, the list must hold at least one row.
        RecyclerView list = ListPages.shownList(activity, 0);
        // More than one pager page means more than one category was served.
        assertTrue(ListPages.pager(activity).getAdapter().getCount() > 1);
        assertTrue(list.getAdapter().getItemCount() > 1);
    }

    @Test
    public void pickRowsOpenTheirBrandsDetail() throws Exception {
        backend.GuideBackend.startShared();
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class).setup().get();
        RecyclerView list = ListPages.shownList(activity, 1);
        // The list is measured and laid out by hand at 1080 × 8000 px so its rows exist as child
        // views. Rows past 8000 px are not counted.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);

        // The pick tab shows each brand twice: among the best sellers and among the most followed.
        int rows = 0;
        // getChildCount covers only the rows laid out, not every adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (GoodsDetailActivityTest.texts(row).contains("Tea House")) {
                row.performClick();
                // getNextStartedActivity consumes the intent, so each click is checked against its
                // own start.
                Intent started = shadowOf(activity).getNextStartedActivity();
                assertEquals(BrandDetailActivity.class.getName(), started.getComponent().getClassName());
                // Every Tea House row must pass the same brand id as the intent_param extra.
                assertEquals("504", started.getStringExtra("intent_param"));
                rows++;
            }
        }
        assertEquals(2, rows);
    }
}
