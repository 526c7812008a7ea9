package com.alvetec.shoppingguide.page.proxy;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.personal.MineFragment;
import com.alvetec.shoppingguide.page.index.personal.components.EarningsView;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Earnings detail, opened from the mine tab's earnings card: one row per day the account's valid
 * orders were made, with their count and earnings, and from its top bar the settlement record, one
 * row per month settled (stubs/backend/orders.json, account 13900000003).
 */
@RunWith(RobolectricTestRunner.class)
public class EarningsDetailActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsTheAccountsEarningsByDayAndSettlementsByMonth() throws Exception {
        // Signing up through the mine tab makes the earnings card belong to the account whose
        // orders the file holds.
        MineFragment mine = LoginFlow.signUpFromMineTab("13900000003");
        EarningsDetailActivity activity = Robolectric.buildActivity(EarningsDetailActivity.class,
                LoginFlow.tap(mine.getActivity(), LoginFlow.module(mine, EarningsView.class))).setup().get();
        RecyclerView days = (RecyclerView) activity.findViewById(R.id.swipe_target);
        // Waits for more than three rows, so the three rows read below are loaded.
        IndexTabs.waitUntil(() -> days.getAdapter().getItemCount() > 3);

        // 12-01: one paid order (the invalid one earns nothing); 11-10: a Taobao and a JD order.
        assertEquals("2026-12-01", text(days, 0, R.id.tv_earning_history_date));
        assertEquals("粉丝详情", text(days, 0, R.id.tv_details_fans_pre));
        assertEquals("1", text(days, 0, R.id.tv_order_num));
        assertEquals("6", text(days, 0, R.id.tv_pre_earning));
        assertEquals("2", text(days, 1, R.id.tv_order_num));
        // The second day holds two orders earning 20 together.
        assertEquals("20", text(days, 1, R.id.tv_pre_earning));
        assertEquals("2026-10-05", text(days, 2, R.id.tv_earning_history_date));

        activity.findViewById(R.id.qmui_topbar_item_right_menu1).performClick();
        EarningsSettleActivity settle = Robolectric.buildActivity(EarningsSettleActivity.class, LoginFlow.next(activity))
                .setup().get();
        RecyclerView months = (RecyclerView) settle.findViewById(R.id.swipe_target);
        // Waits for more than two months, so both rows read below are loaded.
        IndexTabs.waitUntil(() -> months.getAdapter().getItemCount() > 2);
        assertEquals("2026-11", text(months, 0, R.id.tv_earning_settle_date));
        // Settled sums show two decimals, while the daily earnings above show none.
        assertEquals("20.00", text(months, 0, R.id.tv_earning_settle_sum));
        assertEquals("2.00", text(months, 1, R.id.tv_earning_settle_sum));
    }

    /** A text of the row, scrolled into view. */
    private static String text(RecyclerView list, int row, int id) {
        // findViewHolderForAdapterPosition is null for a row that is not bound, so the row is
        // scrolled to and the looper is run first.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }
}
