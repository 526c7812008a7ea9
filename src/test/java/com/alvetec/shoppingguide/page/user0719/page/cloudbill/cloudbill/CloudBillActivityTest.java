package com.alvetec.shoppingguide.page.user0719.page.cloudbill.cloudbill;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.personal.MineFragment;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.buycloudbill.BuyCloudBillActivity;
import com.alvetec.shoppingguide.page.user0719.page.cloudbill.buyrecord.BuyCloudRecordActivity;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The cloud bill: buying it is a payment the backend stand-in can't take, so an order it took no
 * payment for syncs as unpaid; an account the test marks paid gets its cloud bill, which the mine
 * tab opens once the account signs up there, with the groups of its robot's WeChat account, the
 * plans it bought and its paid order (stubs/backend/cloud.json).
 */
@RunWith(RobolectricTestRunner.class)
public class CloudBillActivityTest {

    @After
    public void tearDown() {
        // Glide keeps one instance for the whole process; tearing it down keeps it from passing to
        // the next test.
        Glide.tearDown();
    }

    @Test
    public void unpaidOrderStaysUnpaid() throws Exception {
        // Each test uses its own phone, so the account marked paid in the other test doesn't reach
        // this one.
        LoginFlow.signUpFromMineTab("13900000005");
        // A toast left from the sign-up could otherwise be taken as the outcome below.
        ShadowToast.reset();
        // Started directly: the pay page that opens it with its order takes a payment, which stays refused.
        Robolectric.buildActivity(BuyCloudRecordActivity.class,
                BuyCloudRecordActivity.createIntent(RuntimeEnvironment.getApplication(), "C1-1")).setup();

        // Either outcome ends the wait, so a success fails at the assert rather than timing out.
        IndexTabs.waitUntil(() -> ShadowToast.showedToast("购买成功")
                || ShadowToast.showedToast("订单同步失败\n请联系客服处理"));
        assertEquals("订单同步失败\n请联系客服处理", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidCloudBillListsItsGroupsPlansAndRecords() throws Exception {
        // The account is marked paid before it signs up, since the mine tab looks for a running
        // cloud bill once signed in; the id returned is the one the screen must be opened with.
        int id = backend.GuideBackend.startShared().markCloudBillPaid("13900000004", 1);
        MineFragment mine = LoginFlow.signUpFromMineTab("13900000004");
        // Signed in, the mine tab opens the running cloud bill by itself (showCloudBillStatus).
        Intent intent = LoginFlow.next(mine.getActivity(), CloudBillActivity.class);
        // With 0 as the default, a missing id extra fails unless the served id is 0.
        assertEquals(id, intent.getIntExtra("id", 0));
        CloudBillActivity bill = Robolectric.buildActivity(CloudBillActivity.class, intent).setup().get();
        RecyclerView groups = (RecyclerView) bill.findViewById(R.id.recycleView);
        // Rows are read through their view holders, so the list must hold both groups and have
        // laid out rows.
        IndexTabs.waitUntil(() -> groups.getAdapter().getItemCount() == 2 && groups.getChildCount() > 0);
        assertEquals("Guide Robot", ((TextView) bill.findViewById(R.id.nick_name_text)).getText().toString());
        assertEquals("Parents' deals", text(groups, 0, R.id.group_name_text));
        assertEquals("Gadget finds", text(groups, 1, R.id.group_name_text));

        bill.findViewById(R.id.online_buy_text).performClick();
        BuyCloudBillActivity plans = Robolectric.buildActivity(BuyCloudBillActivity.class, LoginFlow.next(bill))
                .setup().get();
        RecyclerView planList = (RecyclerView) plans.findViewById(R.id.recycleView);
        IndexTabs.waitUntil(() -> planList.getAdapter().getItemCount() == 2 && planList.getChildCount() > 0);
        // The first plan is one the account bought, so it shows as bought.
        assertEquals(View.VISIBLE, row(planList, 0).findViewById(R.id.have_buy_text).getVisibility());

        plans.findViewById(R.id.buy_record_layout).performClick();
        BuyCloudRecordActivity records = Robolectric.buildActivity(BuyCloudRecordActivity.class, LoginFlow.next(plans))
                .setup().get();
        RecyclerView recordList = (RecyclerView) records.findViewById(R.id.swipe_target);
        IndexTabs.waitUntil(() -> recordList.getAdapter() != null && recordList.getChildCount() > 0);
        assertEquals("30元", text(recordList, 0, R.id.price_text));
    }

    /** The row, scrolled into view. */
    private static View row(RecyclerView list, int row) {
        // Scrolling alone doesn't lay out the row; idling the main looper does, so its view holder
        // exists below.
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(row).itemView;
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) row(list, row).findViewById(id)).getText().toString();
    }
}
