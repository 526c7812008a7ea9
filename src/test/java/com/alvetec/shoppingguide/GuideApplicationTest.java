package com.alvetec.shoppingguide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.sybezo.shoppingguide.app770993.wxapi.WXEntryActivity;
import com.umeng.pro.UcmManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start: what the Application sets up, and the screens outside apps start by the app's
 * package name.
 */
@RunWith(RobolectricTestRunner.class)
public class GuideApplicationTest {

    /** WeChat hands its answers to "<the app's package>.wxapi.WXEntryActivity". */
    @Test
    public void wechatCallbackOpensUnderAppPackage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String pkg = app.getPackageName();
        // The class name is built from the running package, so this resolves only if the manifest
        // declares WXEntryActivity under the application id.
        Intent intent = new Intent().setClassName(pkg, pkg + ".wxapi.WXEntryActivity");
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        assertNotNull(info);
        // This ties the application id to the package that WXEntryActivity lives in.
        assertEquals(WXEntryActivity.class.getName(), info.activityInfo.name);

        Class<? extends Activity> type = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        Activity callback = Robolectric.buildActivity(type, intent).setup().get();
        // Started with no WeChat data, the callback screen is expected to finish itself at once.
        assertTrue(callback.isFinishing());
    }

    /** The start fetches the UCM configuration and keeps it in the UCM preferences. */
    @Test
    public void startLoadsUcmConfiguration() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = app.getSharedPreferences("UCM", Context.MODE_PRIVATE);
        // The app start fills the preference from the backend asynchronously, so the test polls
        // until the value is non-empty.
        IndexTabs.waitUntil(() -> !prefs.getString("UCM", "").isEmpty());
        assertTrue(prefs.getString("UCM", "").contains("超级会员"));
        // Level "2" is expected to map to the same name stored in the served configuration.
        assertEquals("超级会员", UcmManager.getInstance().getUserLevel("2"));
        assertEquals(0, UcmManager.getInstance().getHierarchy());
    }
}
