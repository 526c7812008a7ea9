package com.alvetec.shoppingguide.page.order;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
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
import org.robolectric.shadows.ShadowDialog;

/**
 * Order retrieval (订单找回), opened from my orders of a user signed up from the mine tab: an order
 * that belongs to no account is found by its number, and once claimed it is listed among the
 * account's orders.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderSearchActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void findsAnOrderByItsNumberAndClaimsIt() throws Exception {
        OrderListActivity orders = OrderListActivityTest.open("13900000002");
        // The tap only records an intent; the search screen is built from it by hand.
        orders.findViewById(R.id.img_order_list_qs).performClick();
        OrderSearchActivity search = Robolectric.buildActivity(OrderSearchActivity.class, LoginFlow.next(orders))
                .setup().get();

        ((EditText) search.findViewById(R.id.edt_order_search_order_no)).setText("T20261203009");
        search.findViewById(R.id.linear_order_search_do_search).performClick();
        final RecyclerView[] found = new RecyclerView[1];
        IndexTabs.waitUntil(() -> {
            Fragment result = search.getSupportFragmentManager().findFragmentById(R.id.content_layout);
            found[0] = result == null || result.getView() == null ? null
                    : (RecyclerView) result.getView().findViewById(R.id.rec_order_search_list);
            // Row 0 shows the order and row 1 holds its claim button. Waiting for exactly two
            // children keeps the indexes below valid.
            return found[0] != null && found[0].getChildCount() == 2;
        });
        assertEquals("订单号：T20261203009", text(found[0], 0, R.id.tv_order_search_order_no));
        assertEquals("可认领", text(found[0], 0, R.id.tv_order_search_order_status));
        assertEquals("领取订单", text(found[0], 1, R.id.tv_order_claim));

        found[0].getChildAt(1).findViewById(R.id.tv_order_claim).performClick();
        // Claiming asks for confirmation in a dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.setting_dialog_positiveButton).performClick();
        // Confirming opens my orders again; it is built from the intent the search started.
        OrderListActivity claimed = Robolectric.buildActivity(OrderListActivity.class, LoginFlow.next(search))
                .setup().get();
        // The claimed order is now among the account's orders in the all tab.
        assertEquals("订单号：T20261203009", OrderListActivityTest.text(OrderListActivityTest.tabList(claimed, 0, 1),
                R.id.tv_order_num));
    }

    private static String text(RecyclerView list, int row, int id) {
        return ((TextView) list.getChildAt(row).findViewById(id)).getText().toString();
    }
}
