/*
 * Drives the signed-in settings screen under Robolectric: sign-out through its confirm dialog, the
 * nickname hint, and binding an Alipay account from account and safety. Each test first calls
 * LoginFlow.signIn with its own phone number and then builds UserSettingNewActivity with setup().
 * A tap that starts another screen goes through open, which builds the started screen from the
 * intent the tap produced, so one screen leads to the next as on a device. Results that come back
 * asynchronously are awaited with IndexTabs.waitUntil rather than asserted at once.
 */
package com.alvetec.shoppingguide.page.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.bumptech.glide.Glide;
import com.jush.shj.R;
import com.umeng.pro.UserManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings of a signed-in user: signing out, once confirmed, clears the user and returns home; an
 * Alipay account bound from account and safety shows as bound there and on the bind screen.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingNewActivityTest {

    @After
    public void tearDown() {
        // Glide keeps a process-wide instance; tearing it down after each test keeps one test's
        // image loading from leaking into the next test's application.
        Glide.tearDown();
    }

    @Test
    public void signOutClearsUser() throws Exception {
        LoginFlow.signIn("13800000021");
        UserSettingNewActivity activity = Robolectric.buildActivity(UserSettingNewActivity.class).setup().get();
        View logout = activity.findViewById(R.id.tv_setting_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());

        logout.performClick();
        // The logout tap only shows a confirm dialog, so the sign-out happens when that dialog's
        // confirm button is clicked.
        ShadowDialog.getLatestDialog().findViewById(R.id.lib_view_dialog_confirm).performClick();
        // Runs the work posted to the main looper so the sign-out and the start of the home screen
        // are done before the assertions read them.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UserManager.getInstance().isLoggedIn(RuntimeEnvironment.getApplication()));
        // getNextStartedActivity takes the intent off the queue, so the home screen must be the
        // first screen started since the activity was built.
        assertEquals(IndexActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void nickHintShowsOnceTheUserInfoArrives() throws Exception {
        LoginFlow.signIn("13800000224");
        UserSettingNewActivity activity = Robolectric.buildActivity(UserSettingNewActivity.class).setup().get();
        // The hint stays hidden until the user info is loaded, which is why the check waits
        // instead of asserting right away.
        View hint = activity.findViewById(R.id.tv_setting_user_info_remind);
        // Every account of the backend stand-in has a nickname.
        IndexTabs.waitUntil(() -> hint.getVisibility() == View.VISIBLE);
    }

    @Test
    public void boundAlipayShowsAsBound() throws Exception {
        LoginFlow.signIn("13800000223");
        UserSettingNewActivity settings = Robolectric.buildActivity(UserSettingNewActivity.class).setup().get();
        ActivityController<UserSettingAccountSafeActivity> safe =
                open(settings, R.id.linear_setting_account_safe, UserSettingAccountSafeActivity.class);

        SettingAlipayBindActivity bind =
                open(safe.get(), R.id.linear_account_safe_alipay, SettingAlipayBindActivity.class).get();
        ((EditText) bind.findViewById(R.id.edt_alipay_real_name)).setText("张三");
        ((EditText) bind.findViewById(R.id.edt_alipay_account)).setText("zhangsan@example.com");
        // Asks for an SMS code; the code is then read back from the shared GuideBackend for the
        // same phone, as the user would read it.
        bind.findViewById(R.id.linear_alipay_get_code).performClick();
        // startShared returns the running server if one is already started, so this does not start
        // a second one.
        backend.GuideBackend server = backend.GuideBackend.startShared();
        // lastSmsCode stays null until the backend has handled the code request, and the code is
        // filled in only after that.
        IndexTabs.waitUntil(() -> server.lastSmsCode("13800000223") != null);
        ((EditText) bind.findViewById(R.id.edt_alipay_verification_code)).setText(server.lastSmsCode("13800000223"));
        bind.findViewById(R.id.tv_alipay_binding).performClick();
        // The bind screen finishing is the sign that the binding call succeeded.
        IndexTabs.waitUntil(bind::isFinishing);

        // Back on account and safety, then on the bind screen again.
        safe.pause().resume();
        // Pausing and resuming account and safety is what moves the screen back to the foreground
        // after the bind screen has closed.
        TextView remind = (TextView) safe.get().findViewById(R.id.tv_account_safe_alipay_remind);
        IndexTabs.waitUntil(() -> "已绑定".equals(remind.getText().toString()));
        SettingAlipayBindActivity again =
                open(safe.get(), R.id.linear_account_safe_alipay, SettingAlipayBindActivity.class).get();
        IndexTabs.waitUntil(() -> "修改支付宝".equals(
                ((TextView) again.findViewById(R.id.tv_top_title)).getText().toString()));
        assertEquals("zhangsan@example.com",
                ((EditText) again.findViewById(R.id.edt_alipay_account)).getText().toString());
    }

    /** The screen a tap on the row opens. */
    private static <T extends Activity> ActivityController<T> open(Activity from, int row, Class<T> screen)
            throws Exception {
        // Each getNextStartedActivity call removes one queued intent, so the empty loop drains
        // them all; without it, LoginFlow.next could return a screen started before the tap.
        while (shadowOf(from).getNextStartedActivity() != null) {
            // Drops what was started before the tap.
        }
        from.findViewById(row).performClick();
        Intent opened = LoginFlow.next(from);
        assertEquals(screen.getName(), opened.getComponent().getClassName());
        // Builds the opened screen with the tap's intent so it receives that intent's extras.
        return Robolectric.buildActivity(screen, opened).setup();
    }
}
