package com.alvetec.shoppingguide.page.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.pin.PinWebActivity;
import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.JumpBean;
import com.jush.shj.R;
import com.umeng.pro.GlobalIntentUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Jumps that the index's banners and modules make (GlobalIntentUtil.jumpFromActivity) reach their
 * screens: the share pop-up (jump 27) and the group-buy page (JhsGroup), served at the app's start.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexJumpsTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void shareJumpOpensThePopUp() throws Exception {
        IndexActivity index = IndexTabs.open();
        GlobalIntentUtil.jumpFromActivity(index, new JumpBean(27, "http://page.example/share", "Summer basics"), "首页");

        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(popup);
        assertTrue(popup.isShowing());
    }

    @Test
    public void groupBuyPageShowsWithoutTheEmptyState() throws Exception {
        IndexActivity index = IndexTabs.open();
        GlobalIntentUtil.jumpFromActivity(index, new JumpBean(4, "JhsGroup", "聚划算拼团"), "首页");

        Intent started = shadowOf(index).getNextStartedActivity();
        while (started != null && !PinWebActivity.class.getName().equals(started.getComponent().getClassName())) {
            started = shadowOf(index).getNextStartedActivity();
        }
        assertNotNull(started);
        PinWebActivity pin = Robolectric.buildActivity(PinWebActivity.class, started).setup().get();
        IndexTabs.waitUntil(() -> pin.getWebView().getUrl() != null);

        assertEquals(View.GONE, pin.findViewById(R.id.load_status_view).getVisibility());
    }
}
