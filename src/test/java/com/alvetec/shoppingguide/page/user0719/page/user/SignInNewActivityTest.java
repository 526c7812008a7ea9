package com.alvetec.shoppingguide.page.user0719.page.user;

import static org.junit.Assert.assertEquals;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Daily sign-in: signing adds the day's points to those held; a second sign the same day is
 * refused and adds nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInNewActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void signingAddsPointsOncePerDay() throws Exception {
        // A phone of its own starts with no points, which the wait below needs.
        LoginFlow.signIn("13800000011");
        SignInNewActivity activity = Robolectric.buildActivity(SignInNewActivity.class).setup().get();
        TextView points = (TextView) activity.findViewById(R.id.tv_sign_my_point);
        // Waiting for the loaded 0 first means the next change comes from the sign itself.
        IndexTabs.waitUntil(() -> "0".equals(points.getText().toString()));

        activity.findViewById(R.id.linear_sign_in_btn_base).performClick();
        IndexTabs.waitUntil(() -> !"0".equals(points.getText().toString()));
        // Starting from 0, the total after signing equals the day's points, which the toast must
        // name.
        String afterSign = points.getText().toString();
        assertEquals("签到成功，+" + afterSign + "积分", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.linear_sign_in_btn_base).performClick();
        IndexTabs.waitUntil(() -> "今天已经签到".equals(ShadowToast.getTextOfLatestToast()));
        // A refused second sign leaves the total as it was.
        assertEquals(afterSign, points.getText().toString());
    }
}
