package com.alvetec.shoppingguide.page.proxy;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Earnings detail of a new agent: one row per served day, each with zero orders and earnings.
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsDetailActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void newUserShowsZeroEarnings() throws Exception {
        LoginFlow.signIn("13800000051");
        EarningsDetailActivity activity = Robolectric.buildActivity(EarningsDetailActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.swipe_target);
        IndexTabs.waitUntil(() -> list.getChildCount() > 0);

        TextView orders = (TextView) list.getChildAt(0).findViewById(R.id.tv_order_num);
        TextView earnings = (TextView) list.getChildAt(0).findViewById(R.id.tv_pre_earning);
        assertEquals("0", orders.getText().toString());
        assertEquals("0", earnings.getText().toString());
    }
}
