package com.alvetec.shoppingguide.page.index.personal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.page.favorite.CollectGoodsListActivity;
import com.alvetec.shoppingguide.page.footprint.BrowseGoodsActivity;
import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.personal.components.EarningsView;
import com.alvetec.shoppingguide.page.index.personal.components.HotProxyAreaView;
import com.alvetec.shoppingguide.page.index.personal.components.MineToolsView;
import com.alvetec.shoppingguide.page.index.shogakuin.NewCourseActivity;
import com.alvetec.shoppingguide.page.index.shogakuin.ShogakuinDetailWebActivity;
import com.alvetec.shoppingguide.page.order.OrderSearchActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginActivity;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.alvetec.shoppingguide.page.personal.verify.InputInviteCodeActivity;
import com.alvetec.shoppingguide.page.personal.tools.CustomServiceActivity;
import com.alvetec.shoppingguide.page.point.PointStoreNewActivity;
import com.alvetec.shoppingguide.page.user0719.page.personal.UserFeedbackActivity;
import com.alvetec.shoppingguide.page.web.EasyWebActivity;
import com.alvetec.shoppingguide.widget.dialog.ConfirmDialog;
import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.IntentDataBean;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The mine tab: signed out it offers login / sign-up, and the entry opens the login screen, in
 * the served colours the index has loaded; signed up, its modules show, every tool the
 * configuration serves (keys 1-10) shows and opens its page (the help centre at the served about
 * address; sharing the app copies the served download address), and the new-user course entry lists
 * courses that open. A new user has no invite code: the tab offers the input, binding the site's
 * inviter code there gives the user a code of its own.
 */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @After
    public void tearDown() {
        // Glide keeps one process-wide instance; tearing it down keeps image loads from one test
        // out of the next.
        Glide.tearDown();
    }

    @Test
    public void signedOutOffersLogin() throws Exception {
        IndexActivity activity = IndexTabs.open();
        MineFragment mine = IndexTabs.show(activity, MineFragment.class);
        // The login screen below reads the served custom colours, so they must be loaded before it
        // is built.
        IndexTabs.waitUntil(() -> GuideApplication.getInstance().getCustomColorEntity() != null);

        TextView login = (TextView) mine.getView().findViewById(R.id.tv_personal_login_register);
        assertEquals("登录/注册", login.getText().toString());
        Intent started = LoginFlow.tap(activity, login);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());

        // The verify button takes the third of the served custom colours.
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class, started).setup().get();
        assertEquals(Color.parseColor("#E03131"),
                ((TextView) screen.findViewById(R.id.btn_verify_code)).getCurrentTextColor());
    }

    @Test
    public void newUserBindsAnInviter() throws Exception {
        // Each test signs up a different number, so this one starts as a new user without an
        // invite code.
        MineFragment mine = LoginFlow.signUpFromMineTab("13800000331");
        View input = mine.getView().findViewById(R.id.layout_invite_input);
        IndexTabs.waitUntil(() -> input.getVisibility() == View.VISIBLE);
        Intent started = LoginFlow.tap(mine.getActivity(), input);
        assertEquals(InputInviteCodeActivity.class.getName(), started.getComponent().getClassName());
        InputInviteCodeActivity bind = Robolectric.buildActivity(InputInviteCodeActivity.class, started).setup().get();
        ((EditText) bind.findViewById(R.id.ed_invite_code)).setText("GUIDE2026");
        bind.findViewById(R.id.tv_submit).performClick();
        // The bind screen finishes once the code is accepted. Only then does the mine tab switch
        // from input to copy.
        IndexTabs.waitUntil(bind::isFinishing);

        View copy = mine.getView().findViewById(R.id.layout_invite_copy);
        IndexTabs.waitUntil(() -> copy.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, input.getVisibility());
        TextView code = (TextView) mine.getView().findViewById(R.id.tv_invite_code);
        // Only the leading "I" is checked; the rest of the code comes from the backend.
        assertTrue(code.getText().toString(), code.getText().toString().startsWith("I"));
    }

    @Test
    public void signedUpSeesModulesAndEveryServedTool() throws Exception {
        MineFragment mine = LoginFlow.signUpFromMineTab("13800000221");
        // The skeleton root is still shown after sign-up, with the modules looked up inside it.
        assertTrue(mine.skeleton_root.isShown());
        LoginFlow.module(mine, EarningsView.class);
        LoginFlow.module(mine, HotProxyAreaView.class);
        MineToolsView tools = LoginFlow.module(mine, MineToolsView.class);

        // The served tools in their order, each with the page handleToolJump opens for its type
        // (none for those that answer in place).
        Map<String, Class<?>> opens = new LinkedHashMap<>();
        // LinkedHashMap keeps insertion order, which must match the grid order. A null value marks
        // a tool that answers in place, with a share dialog, toast or confirm dialog.
        opens.put("My favourites", CollectGoodsListActivity.class);
        opens.put("Footprints", BrowseGoodsActivity.class);
        opens.put("Share the app", null);
        opens.put("Feedback", UserFeedbackActivity.class);
        opens.put("Check for updates", null);
        opens.put("Help centre", EasyWebActivity.class);
        opens.put("Find an order", OrderSearchActivity.class);
        opens.put("Customer service", CustomServiceActivity.class);
        opens.put("Taobao authorisation", null);
        opens.put("Points mall", PointStoreNewActivity.class);
        GridView grid = tools.getGridView();
        String[] shown = new String[grid.getAdapter().getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = tools.getItem(i).getName();
        }
        // keySet().toString() and Arrays.toString() both give "[a, b, ...]", so the names and
        // their order compare as one string.
        assertEquals(opens.keySet().toString(), Arrays.toString(shown));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        IndexActivity activity = (IndexActivity) mine.getActivity();
        int i = 0;
        for (Map.Entry<String, Class<?>> tool : opens.entrySet()) {
            // The latest dialog is noted before each tap, so the wait below needs a new one and
            // not one left by an earlier tool.
            Dialog dialogBefore = ShadowDialog.getLatestDialog();
            // Grid child i is taken to be the tool at entry i, which needs all ten children laid
            // out.
            View item = grid.getChildAt(i++).findViewById(R.id.linear_personal_item);
            if (tool.getValue() != null) {
                Intent started = LoginFlow.tap(activity, item);
                assertEquals(tool.getKey(), tool.getValue().getName(), started.getComponent().getClassName());
                if (tool.getKey().equals("Help centre")) {
                    assertEquals("http://web.example/index.php?r=index/about",
                            ((IntentDataBean) started.getSerializableExtra("intent_data_bean")).getUrl());
                }
                continue;
            }
            item.performClick();
            if (tool.getKey().equals("Share the app")) {
                IndexTabs.waitUntil(() -> activity.getSupportFragmentManager()
                        .findFragmentByTag("CommonShareDialogFragment") != null);
                ArrayList<View> copyLink = new ArrayList<>();
                ((ViewGroup) ((DialogFragment) activity.getSupportFragmentManager()
                        .findFragmentByTag("CommonShareDialogFragment")).getView())
                        .findViewsWithText(copyLink, "复制链接", View.FIND_VIEWS_WITH_TEXT);
                // The first view carrying "复制链接" in the share dialog copies the link.
                copyLink.get(0).performClick();
                String copied = ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                        .getPrimaryClip().getItemAt(0).getText().toString();
                // Only the end is checked: a newline, then the served download address.
                assertTrue(copied, copied.endsWith("\nhttp://web.example/download"));
            } else if (tool.getKey().equals("Check for updates")) {
                IndexTabs.waitUntil(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
            } else {
                // Taobao authorisation first asks for the authorisation it needs.
                IndexTabs.waitUntil(() -> ShadowDialog.getLatestDialog() != dialogBefore
                        && ShadowDialog.getLatestDialog() instanceof ConfirmDialog);
            }
        }
    }

    @Test
    public void courseEntryListsCoursesThatOpen() throws Exception {
        MineFragment mine = LoginFlow.signUpFromMineTab("13800000222");
        HotProxyAreaView entries = LoginFlow.module(mine, HotProxyAreaView.class);
        // The course entry sits at position 3 of the hot entries.
        Intent courseList = LoginFlow.tap(mine.getActivity(), entries.findViewHolderForAdapterPosition(3).itemView);
        assertEquals(NewCourseActivity.class.getName(), courseList.getComponent().getClassName());

        NewCourseActivity courses = Robolectric.buildActivity(NewCourseActivity.class, courseList).setup().get();
        RecyclerView rows = (RecyclerView) courses.findViewById(R.id.recycler_new_course);
        IndexTabs.waitUntil(() -> rows.getChildCount() > 0);
        rows.getChildAt(0).performClick();

        Intent course = LoginFlow.next(courses);
        assertEquals(ShogakuinDetailWebActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("How coupons work", course.getStringExtra("title"));
        // The course url is compared whole, parameters included.
        assertEquals("http://sxy.couponsite.example/#/sxy/detail?id=1&type=1&navigation=0", course.getStringExtra("url"));
    }
}
