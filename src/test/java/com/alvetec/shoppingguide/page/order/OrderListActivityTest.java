package com.alvetec.shoppingguide.page.order;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.personal.MineFragment;
import com.alvetec.shoppingguide.page.index.personal.components.HotProxyAreaView;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * My orders, opened from the mine tab's entry: one tab per order state, each listing the signed-in
 * account's orders of that state as the backend stand-in keeps them (stubs/backend/orders.json).
 */
@RunWith(RobolectricTestRunner.class)
public class OrderListActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void eachTabListsTheAccountsOrdersOfItsState() throws Exception {
        // orders.json: 13900000001 has a settled, a paid and an invalid (JD, cancelled) order.
        OrderListActivity activity = open("13900000001");
        TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
        // One tab for all orders plus three state tabs.
        assertEquals(4, tabs.getTabCount());
        assertEquals("全部", tabs.getTabAt(0).getText().toString());
        assertEquals("已失效", tabs.getTabAt(3).getText().toString());

        // Minus one drops the footer. Tab 0 lists all three orders of the account.
        assertEquals(3, tabList(activity, 0, 3).getAdapter().getItemCount() - 1);
        // Tab 1 lists the paid order.
        RecyclerView paid = tabList(activity, 1, 1);
        assertEquals(1, paid.getAdapter().getItemCount() - 1);
        assertEquals("订单号：T20261201002", text(paid, R.id.tv_order_num));
        assertEquals("已付款", text(paid, R.id.tv_order_status));
        assertEquals("复制", text(paid, R.id.tv_order_copy));
        // Tab 2 lists the settled order, and tab 3 the cancelled JD one.
        assertEquals("订单号：T20261102001", text(tabList(activity, 2, 1), R.id.tv_order_num));
        assertEquals("无效-取消", text(tabList(activity, 3, 1), R.id.tv_order_status));
    }

    /** My orders of the phone signed up from the mine tab, opened from the tab's first entry. */
    static OrderListActivity open(String phone) throws Exception {
        // The orders page reads the signed-in account, so the phone is signed up first.
        MineFragment mine = LoginFlow.signUpFromMineTab(phone);
        HotProxyAreaView entries = LoginFlow.module(mine, HotProxyAreaView.class);
        // Entry 0 of the hot area opens my orders. The screen is built from the intent that tap
        // started.
        return Robolectric.buildActivity(OrderListActivity.class,
                LoginFlow.tap(mine.getActivity(), entries.findViewHolderForAdapterPosition(0).itemView)).setup().get();
    }

    /** The list of the tab, once it shows at least the given number of orders. */
    static RecyclerView tabList(OrderListActivity activity, int tab, int orders) throws InterruptedException {
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.view_pager);
        // Switches at once, without scrolling, so the page for the tab can be fetched right away.
        pager.setCurrentItem(tab, false);
        final RecyclerView[] list = new RecyclerView[1];
        IndexTabs.waitUntil(() -> {
            // A page's view is null until its fragment is created, so the lookup is repeated
            // inside the wait.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, tab);
            list[0] = page.getView() == null ? null : (RecyclerView) page.getView().findViewById(R.id.swipe_target);
            // Waits for a laid-out child as well as the data, because text() reads the first child
            // view and not the adapter's data.
            return list[0] != null && ((BaseQuickAdapter) list[0].getAdapter()).getData().size() >= orders
                    && list[0].getChildCount() > 0;
        });
        return list[0];
    }

    static String text(RecyclerView list, int id) {
        // Reads the first row as laid out.
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }
}
