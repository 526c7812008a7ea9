package com.alvetec.shoppingguide.page.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.alvetec.shoppingguide.page.pin.PinWebActivity;
import com.alvetec.shoppingguide.widget.dialog.TwoMessageDialog;
import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.IntentDataBean;
import com.dtk.lib_base.entity.JumpBean;
import com.jush.shj.R;
import com.umeng.pro.DialogManager;
import com.umeng.pro.GlobalIntentUtil;
import com.umeng.pro.IntentRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jumps that the index's banners and modules make (GlobalIntentUtil.jumpFromActivity) reach their
 * screens: the share pop-up (jump 27) and the group-buy page (JhsGroup), served at the app's start;
 * so does the pop-up ad's picture, in the ad's turn among the start-up dialogs.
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

    /** The invite share (jump 20) asked from a context that is no screen opens nothing and does not crash. */
    @Test
    public void inviteShareJumpFromAppContextOpensNothing() {
        GlobalIntentUtil.jumpFromContext(RuntimeEnvironment.getApplication(),
                new JumpBean(20, "http://page.example/invite", "邀请好友"), "未知页面");

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    /** The share pop-up (jump 27) asked from a context that is no screen shows nothing and does not crash. */
    @Test
    public void shareJumpFromAppContextShowsNothing() {
        GlobalIntentUtil.jumpFromContext(RuntimeEnvironment.getApplication(),
                new JumpBean(27, "http://page.example/share", "Summer basics"), "未知页面");

        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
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

    /**
     * The pop-up ad served at the start (home.json's pop, goods 3002) waits behind the intro dialog;
     * once that is closed the ad shows, a tap on its picture opens its goods and closes the ad.
     */
    @Test
    public void popUpAdShowsInItsTurnAndItsPictureOpensItsGoods() throws Exception {
        // A new process starts with no start-up dialog up or done.
        DialogManager.getInstance().setDialogDisplaying(false);
        DialogManager.getInstance().clearAll();
        IndexActivity index = IndexTabs.open();
        View ad = index.findViewById(R.id.relative_index_ad_base);
        ImageView picture = (ImageView) index.findViewById(R.id.image_index_ad_reminder);
        IndexTabs.waitUntil(() -> picture.getDrawable() != null
                && index.getSupportFragmentManager().findFragmentByTag("newIntroTipDialogFragment") != null);
        assertFalse(ad.isShown() || picture.isShown());

        ((DialogFragment) index.getSupportFragmentManager().findFragmentByTag("newIntroTipDialogFragment"))
                .getView().findViewById(R.id.lib_view_dialog_confirm).performClick();
        IndexTabs.waitUntil(() -> ad.isShown() && picture.isShown() && picture.getHeight() > 0);
        View close = index.findViewById(R.id.linear_index_ad_close);
        assertTrue(close.isShown() && close.getHeight() > 0);
        while (shadowOf(index).getNextStartedActivity() != null) {
            // Drops the intro's screen.
        }
        int[] at = new int[2];
        picture.getLocationInWindow(at);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            index.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action,
                    at[0] + picture.getWidth() / 2f, at[1] + picture.getHeight() / 2f, 0));
        }
        // Signed out, the goods' detail comes after the login screen.
        Intent started = LoginFlow.next(index);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("3002", ((IntentGoodsDetailBean) started.getSerializableExtra(LoginActivity.KEY_GOODS_DETAIL_BEAN)).getId());
        assertFalse(ad.isShown() || picture.isShown());
    }

    /**
     * The coupon-enable check (jump 14 once authorised) asks the backend over https and shows the
     * message it answers.
     */
    @Test
    public void couponEnableCheckGoesOverHttps() throws Exception {
        backend.GuideBackend server = backend.GuideBackend.startShared();
        IndexActivity index = IndexTabs.open();
        IntentDataBean bean = new IntentDataBean();
        bean.setUrl("3001");
        bean.setTitle("Summer basics");
        IntentRouter.checkTljEnable(index, bean);

        IndexTabs.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof TwoMessageDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("https", server.lastScheme("center/enable-get-tlj"));
    }
}
