package com.alvetec.shoppingguide.page.index.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.alvetec.shoppingguide.page.personal.verify.InputInviteCodeActivity;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine tab of a signed-out user offers login / sign-up, and the entry opens the login screen,
 * in the served colours the index has loaded. A new user has no invite code: the tab offers the
 * input, binding the site's inviter code there gives the user a code of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void signedOutOffersLogin() throws Exception {
        IndexActivity activity = IndexTabs.open();
        MineFragment mine = IndexTabs.show(activity, MineFragment.class);
        IndexTabs.waitUntil(() -> GuideApplication.getInstance().getCustomColorEntity() != null);

        TextView login = (TextView) mine.getView().findViewById(R.id.tv_personal_login_register);
        assertEquals("登录/注册", login.getText().toString());

        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Drops what the index started before the click.
        }
        login.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        // The verify button takes the third of the served custom colours.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        assertEquals(Color.parseColor("#E03131"),
                ((TextView) screen.findViewById(R.id.btn_verify_code)).getCurrentTextColor());
    }

    @Test
    public void newUserBindsAnInviter() throws Exception {
        LoginFlow.signIn("13800000331");
        IndexActivity activity = IndexTabs.open();
        MineFragment mine = IndexTabs.show(activity, MineFragment.class);
        View input = mine.getView().findViewById(R.id.layout_invite_input);
        IndexTabs.waitUntil(() -> input.getVisibility() == View.VISIBLE);

        while (shadowOf(activity).getNextStartedActivity() != null) {
            // Drops what the index started before the click.
        }
        input.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(InputInviteCodeActivity.class.getName(), started.getComponent().getClassName());
        InputInviteCodeActivity bind = Robolectric.buildActivity(InputInviteCodeActivity.class, started).setup().get();
        ((EditText) bind.findViewById(R.id.ed_invite_code)).setText("GUIDE2026");
        bind.findViewById(R.id.tv_submit).performClick();
        IndexTabs.waitUntil(bind::isFinishing);

        View copy = mine.getView().findViewById(R.id.layout_invite_copy);
        IndexTabs.waitUntil(() -> copy.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, input.getVisibility());
        TextView code = (TextView) mine.getView().findViewById(R.id.tv_invite_code);
        assertTrue(code.getText().toString(), code.getText().toString().startsWith("I"));
    }
}
