package com.alvetec.shoppingguide.page.personal.fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.personal.MineFragment;
import com.alvetec.shoppingguide.page.index.personal.components.HotProxyAreaView;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.alvetec.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.alvetec.shoppingguide.page.personal.verify.InputInviteCodeActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * My fans, opened from the mine tab's entry: the tabs' strip leaves the pages under it their
 * height, so the first tab shows one row per account that bound the user's invite code, tagged with
 * the fan's level as the served configuration names it.
 */
@RunWith(RobolectricTestRunner.class)
public class FansTabActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void allTabShowsTheFansRowsWithTheirLevelUnderTheTabs() throws Exception {
        // A fan: a new account binds the site inviter's code (config.json: 13900000001), then signs out.
        LoginFlow.signIn("13800000371");
        // Binding a code needs a signed-in user, so the new account signs in first.
        InputInviteCodeActivity bind = Robolectric.buildActivity(InputInviteCodeActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.ed_invite_code)).setText("GUIDE2026");
        bind.findViewById(R.id.tv_submit).performClick();
        // The bind screen finishes once the code is accepted, so this waits for the bind itself.
        IndexTabs.waitUntil(bind::isFinishing);
        // Signs the fan out so the next sign-up is the inviter's account.
        Robolectric.buildActivity(UserSettingNewActivity.class).setup().get().findViewById(R.id.tv_setting_logout).performClick();
        // Signing out asks for confirmation in a dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.lib_view_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The inviter's account, whose fans now include the account that bound its code.
        MineFragment mine = LoginFlow.signUpFromMineTab("13900000001");
        HotProxyAreaView entries = LoginFlow.module(mine, HotProxyAreaView.class);
        // Entry 1 of the hot area opens my fans.
        FansTabActivity fans = Robolectric.buildActivity(FansTabActivity.class,
                LoginFlow.tap(mine.getActivity(), entries.findViewHolderForAdapterPosition(1).itemView)).setup().get();
        ViewPager pager = (ViewPager) fans.findViewById(R.id.view_pager);
        // Page 0 is the all tab.
        RecyclerView rows = (RecyclerView) ((Fragment) pager.getAdapter().instantiateItem(pager, 0))
                .getView().findViewById(R.id.swipe_target);
        BaseQuickAdapter adapter = (BaseQuickAdapter) rows.getAdapter();
        IndexTabs.waitUntil(() -> adapter.getData().size() > 0);
        // Idles once more so the rows for the data are laid out before they are measured.
        shadowOf(Looper.getMainLooper()).idle();

        // The first fan row comes after any header rows.
        RecyclerView.ViewHolder first = rows.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount());
        // A row laid out with zero height means the tabs' strip took the pager's room, so the row
        // would not be seen.
        assertTrue("no fans row laid out", first != null && first.itemView.getHeight() > 0);
        TextView tag = (TextView) first.itemView.findViewById(R.id.tv_tag);
        // The tag's first word is the level name from the served configuration; the rest of the
        // tag is not checked.
        assertEquals("会员", tag.getText().toString().split(" ")[0]);
    }
}
