package com.alvetec.shoppingguide.page.index.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The mine tab of a signed-out user offers login / sign-up, and the entry opens the login screen.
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
    }
}
