package com.alvetec.shoppingguide.page.proxy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import org.robolectric.RuntimeEnvironment;

/**
 * The withdraw record screen offers the two withdrawal types and sets up its record list; the
 * withdraw screen (the mine tab's withdraw entry) shows what the account can withdraw (its
 * settled earnings less its withdrawals) and the record lists its withdrawals
 * (stubs/backend/orders.json, account 13900000003).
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

    @Test
    public void showsTheAccountsBalanceAndWithdrawals() throws Exception {
        LoginFlow.signIn("13900000003");
        // The intent the mine tab's withdraw entry (MineFragment.toWithDraw) sends.
        EarningsWithdrawActivity withdraw = Robolectric.buildActivity(EarningsWithdrawActivity.class,
                EarningsWithdrawActivity.newIntent(RuntimeEnvironment.getApplication())).setup().get();

        // Settled Taobao earnings 2 + 15, less the 10 paid out (the failed 5 is not taken).
        ViewPager pager = (ViewPager) withdraw.findViewById(R.id.view_pager);
        Fragment taobao = (Fragment) pager.getAdapter().instantiateItem(pager, 0);
        IndexTabs.waitUntil(() -> "7".equals(((TextView) taobao.getView().findViewById(R.id.tv_withdraw_total))
                .getText().toString()));

        withdraw.findViewById(R.id.qmui_topbar_item_right_menu1).performClick();
        EarningsWithdrawListActivity records = Robolectric.buildActivity(EarningsWithdrawListActivity.class,
                LoginFlow.next(withdraw)).setup().get();
        RecyclerView list = (RecyclerView) records.findViewById(R.id.swipe_target);
        // The total comes in its own answer, which may arrive after the list's.
        TextView total = (TextView) records.findViewById(R.id.tv_withdraw_total);
        IndexTabs.waitUntil(() -> list.getAdapter().getItemCount() > 2 && total.length() > 0);
        assertEquals("提现失败", text(list, 0, R.id.tv_withdraw_status_str));
        assertEquals("¥10", text(list, 1, R.id.tv_withdraw_amount));
        assertEquals("提现成功", text(list, 1, R.id.tv_withdraw_status_str));
        assertEquals("累计提现：¥10.00", total.getText().toString());
    }

    /** A text of the row, scrolled into view. */
    private static String text(RecyclerView list, int row, int id) {
        list.scrollToPosition(row);
        shadowOf(Looper.getMainLooper()).idle();
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(id)).getText().toString();
    }
}
