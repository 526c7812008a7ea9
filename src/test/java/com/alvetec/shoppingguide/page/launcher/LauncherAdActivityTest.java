package com.alvetec.shoppingguide.page.launcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.bumptech.glide.Glide;
import com.jush.shj.R;
import com.umeng.pro.PostAppInfoPreferences;
import com.umeng.pro.UmShareConfigManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: a first start shows the user-agreement dialog, and agreeing leads on to the
 * index screen; the share platforms' configuration the backend serves is stored. Each test runs in
 * a fresh application, so every start is a first start.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherAdActivityTest {

    /** Glide keeps the first test's application; each test gets its own. */
    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void firstStartShowsAgreementDialog() {
        LauncherAdActivity activity = Robolectric.buildActivity(LauncherAdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_launcher_user_agree_base).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_user_agree_dialog_base).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linear_user_agree_again_dialog_base).getVisibility());
        TextView terms = (TextView) activity.findViewById(R.id.tv_user_agree_click);
        assertTrue(terms.getText().toString().contains("《用户协议》"));
        assertEquals("同意", ((TextView) activity.findViewById(R.id.btn_agree_again_yes)).getText().toString());

        // What the start screen holds, for a person running this test.
        System.out.println("LauncherAdActivity on a first start:");
        printVisibleTexts(activity.getWindow().getDecorView(), "  ");
    }

    @Test
    public void agreeingReachesIndex() {
        LauncherAdActivity activity = Robolectric.buildActivity(LauncherAdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.linear_dialog_norm_pos_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, activity.findViewById(R.id.relative_launcher_user_agree_base).getVisibility());

        // A first start shows the intro guide; leaving it opens the index.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.relative_launcher_guide_base).getVisibility());
        activity.findViewById(R.id.linear_launcher_guide_skip).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void startStoresTheServedShareConfig() throws Exception {
        Robolectric.buildActivity(LauncherAdActivity.class).setup();
        SharedPreferences prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("UmShareConfig", Context.MODE_PRIVATE);
        IndexTabs.waitUntil(() -> !prefs.getString("UmShareConfig", "").isEmpty());

        assertTrue(prefs.getString("UmShareConfig", ""), prefs.getString("UmShareConfig", "").contains("wx-guide-key"));
        assertTrue(UmShareConfigManager.getInstance().isWechatShareEnabled());
    }

    /**
     * Agreeing on a first start sends the phone's details with its IMEI, and the index then reports
     * the visit with the IMEI: both go to the backend over https.
     */
    @Test
    public void firstStartSendsTheDeviceInfoOverHttps() throws Exception {
        backend.GuideBackend server = backend.GuideBackend.startShared();
        TelephonyManager phone = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        shadowOf(phone).setDeviceId("860000000000001");
        LauncherAdActivity activity = Robolectric.buildActivity(LauncherAdActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.findViewById(R.id.linear_dialog_norm_pos_btn).performClick();
        IndexTabs.waitUntil(() -> PostAppInfoPreferences.getCurrentVersionCode() == 1);
        assertEquals("https", server.lastScheme("center/count"));

        IndexTabs.open();
        IndexTabs.waitUntil(() -> server.lastScheme("center/user-visit") != null);
        assertEquals("https", server.lastScheme("center/user-visit"));
    }

    private static void printVisibleTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printVisibleTexts(group.getChildAt(i), indent);
            }
        }
    }
}
