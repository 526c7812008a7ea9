package com.alvetec.shoppingguide.page.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The withdraw record screen offers the two withdrawal types and sets up its record list.
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsWithdrawListActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsBothTypesAndTheList() {
        EarningsWithdrawListActivity activity = Robolectric.buildActivity(EarningsWithdrawListActivity.class).setup().get();

        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("淘宝收益", tabs.getTabAt(0).getText().toString());
        assertNotNull(((RecyclerView) activity.findViewById(R.id.swipe_target)).getAdapter());
    }
}
