package com.alvetec.shoppingguide.page.personal.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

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
import org.robolectric.shadows.ShadowDialog;

/**
 * Settings of a signed-in user: signing out, once confirmed, clears the user and returns home.
 */
@RunWith(RobolectricTestRunner.class)
public class UserSettingNewActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void signOutClearsUser() throws Exception {
        LoginFlow.signIn("13800000021");
        UserSettingNewActivity activity = Robolectric.buildActivity(UserSettingNewActivity.class).setup().get();
        View logout = activity.findViewById(R.id.tv_setting_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());

        logout.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lib_view_dialog_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UserManager.getInstance().isLoggedIn(RuntimeEnvironment.getApplication()));
        assertEquals(IndexActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
