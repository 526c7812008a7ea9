package com.alvetec.shoppingguide.page.personal.fans;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.personal.MineFragment;
import com.alvetec.shoppingguide.page.index.personal.components.HotProxyAreaView;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.alvetec.shoppingguide.page.personal.setting.UserSettingNewActivity;
import com.alvetec.shoppingguide.page.personal.verify.InputInviteCodeActivity;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The fans screen, opened from the mine tab's "My fans" entry: one row per account that bound the
 * user's invite code, tagged with the fan's level as the served configuration names it.
 */
@RunWith(RobolectricTestRunner.class)
public class FansTabActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void fanRowShowsTheFansLevelName() throws Exception {
        // A fan: a new account binds the site inviter's code (config.json), then signs out.
        LoginFlow.signIn("13800000371");
        InputInviteCodeActivity bind = Robolectric.buildActivity(InputInviteCodeActivity.class).setup().get();
        ((EditText) bind.findViewById(R.id.ed_invite_code)).setText("GUIDE2026");
        bind.findViewById(R.id.tv_submit).performClick();
        IndexTabs.waitUntil(bind::isFinishing);
        UserSettingNewActivity settings = Robolectric.buildActivity(UserSettingNewActivity.class).setup().get();
        settings.findViewById(R.id.tv_setting_logout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lib_view_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        MineFragment mine = LoginFlow.signUpFromMineTab("13900000001");
        HotProxyAreaView entries = LoginFlow.module(mine, HotProxyAreaView.class);
        FansTabActivity fans = Robolectric.buildActivity(FansTabActivity.class,
                LoginFlow.tap(mine.getActivity(), entries.findViewHolderForAdapterPosition(1).itemView)).setup().get();
        RecyclerView rows = (RecyclerView) fans.findViewById(R.id.swipe_target);
        // The header of counts, then the fans.
        IndexTabs.waitUntil(() -> rows.getAdapter().getItemCount() > 2);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);

        TextView tag = (TextView) rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_tag);
        assertEquals("会员", tag.getText().toString().split(" ")[0]);
    }
}
