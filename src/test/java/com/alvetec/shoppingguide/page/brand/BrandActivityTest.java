package com.alvetec.shoppingguide.page.brand;

import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.alvetec.shoppingguide.page.ListPages;
import com.bumptech.glide.Glide;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The brand screen shows one tab per brand category the backend stand-in serves
 * (brand/category-list) and lists the brands of the tab shown.
 */
@RunWith(RobolectricTestRunner.class)
public class BrandActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void listsTheServedGoods() throws Exception {
        backend.GuideBackend.startShared();
        BrandActivity activity = Robolectric.buildActivity(BrandActivity.class).setup().get();

        RecyclerView list = ListPages.shownList(activity, 0);
        assertTrue(ListPages.pager(activity).getAdapter().getCount() > 1);
        assertTrue(list.getAdapter().getItemCount() > 1);
    }
}
