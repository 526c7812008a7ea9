/*
 * Exercises the shared widgets on a Robolectric Activity: CustomTabLayout bound to a ViewPager,
 * the confirm and tip dialogs, the forced update dialog, and the phone and cleanable inputs. A
 * pager comes from the pager helper, whose adapter gives one blank page per title and the title
 * itself as the page title. Fragment dialogs are shown, then their transaction is committed and
 * the main looper idled before their views are read.
 */
package com.dtk.lib_view;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dtk.lib_view.dialog.CommonTipDialogFragment;
import com.dtk.lib_view.dialog.LoadingDialog;
import com.dtk.lib_view.dialog.home.AppUpdateRemindDialogFragment;
import com.dtk.lib_view.edittext.CleanableEditText;
import com.dtk.lib_view.edittext.PhoneEditText;
import com.dtk.lib_view.tablayout.CustomTabLayout;
import com.dtk.lib_view.tablayout.TabEntity;
import com.jush.shj.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Tab strip, confirm dialog and phone input: what pages rely on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WidgetsTest {

    /**
     * Rebuilt before each test so every widget gets a fresh, set-up activity as its context.
     */
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Returns a pager whose adapter has one page per title and uses each title as the page title.
     */
    private ViewPager pager(String... titles) {
        ViewPager pager = new ViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return titles.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page is a blank View added to the container and returned as its own key,
                // which isViewFromObject matches by identity.
                View view = new View(activity);
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }
        });
        return pager;
    }

    private String tabText(CustomTabLayout tabs, int position) {
        // Reads the text of the tab at the position; getTabView gives null past the last tab, so
        // this would throw there.
        return ((TextView) tabs.getTabView(position).findViewById(R.id.custom_tab_text)).getText().toString();
    }

    @Test
    public void tabLayoutShowsTabsAndSwitchesPages() {
        // The pager's own titles differ from the entities', which shows which source the tabs
        // take.
        ViewPager pager = pager("a", "b", "c");
        CustomTabLayout tabs = new CustomTabLayout(activity);
        List<TabEntity> entities = new ArrayList<>();
        for (String title : new String[]{"精选", "女装", "男装"}) {
            TabEntity entity = new TabEntity();
            entity.setTitle(title);
            entities.add(entity);
        }
        // With entities given, tab titles come from them, so tab 1 reads 女装 and not b.
        tabs.bindViewPager(pager, entities);
        assertEquals("女装", tabText(tabs, 1));
        assertTrue(tabs.getTabView(0).isSelected());

        // A tab click moves the pager to that page, and selection follows it.
        tabs.getTabView(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getTabView(2).isSelected());
        assertFalse(tabs.getTabView(0).isSelected());

        // The other direction: changing the pager page moves the selection to tab 1.
        pager.setCurrentItem(1);
        assertTrue(tabs.getTabView(1).isSelected());
        assertFalse(tabs.getTabView(2).isSelected());
    }

    @Test
    public void tabTitlesComeFromTheAdapterWithoutEntities() {
        CustomTabLayout tabs = new CustomTabLayout(activity);
        // With null entities, tab titles fall back to the adapter's page titles.
        tabs.bindViewPager(pager("x", "y"), null);
        assertEquals("y", tabText(tabs, 1));
        // Two titles make tabs 0 and 1 only, so index 2 gives null.
        assertEquals(null, tabs.getTabView(2));
    }

    @Test
    public void confirmDialogReportsItsButtons() {
        // A one-element array lets the lambda record the button value.
        int[] which = {0};
        LoadingDialog.LoadingDialogBuilder builder = new LoadingDialog.LoadingDialogBuilder(activity);
        builder.setMessage("确定清空浏览记录？");
        builder.setPositiveButton("确定", (dialog, w) -> which[0] = w);
        builder.setNegativeButton("取消", (dialog, w) -> dialog.dismiss());
        LoadingDialog dialog = builder.create();
        dialog.show();
        assertEquals("确定清空浏览记录？",
                ((TextView) dialog.findViewById(R.id.lib_view_dialog_message)).getText().toString());
        dialog.findViewById(R.id.lib_view_dialog_confirm).performClick();
        assertEquals(DialogInterface.BUTTON_POSITIVE, which[0]);
        // The positive listener only records the button and does not dismiss, so the dialog stays
        // showing.
        assertTrue(dialog.isShowing());
        // The negative listener dismisses, so the dialog closes after this click.
        dialog.findViewById(R.id.lib_view_dialog_cancel).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void phoneInputIsSpacedAndReadBackAsDigits() {
        PhoneEditText phone = new PhoneEditText(activity);
        phone.setText("13800001234");
        // Eleven digits are shown in groups of 3, 4 and 4, adding two spaces for 13 characters.
        assertEquals("138 0000 1234", phone.getText().toString());
        assertEquals(13, phone.getText().length());
        // getPhoneText returns the digits without the spaces.
        assertEquals("13800001234", phone.getPhoneText());
    }

    @Test
    public void cleanableInputTakesFocusInTouchModeAgain() {
        CleanableEditText input = new CleanableEditText(activity);
        // Passing false turns off focus in touch mode, and passing true restores both focus flags.
        input.setHasFocus(false);
        assertFalse(input.isFocusableInTouchMode());
        input.setHasFocus(true);
        assertTrue(input.isFocusable());
        assertTrue(input.isFocusableInTouchMode());
    }

    @Test
    public void tipDialogShowsItsTextAndReportsItsButton() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        CommonTipDialogFragment dialog = CommonTipDialogFragment.newInstance("提示", "邀请码已绑定", false);
        dialog.show(host.getSupportFragmentManager(), "tip");
        int[] clicks = {0};
        // The listeners are set after show but take effect, since the click and dismiss come
        // later.
        dialog.setOnButtonClickListener(v -> clicks[0]++);
        boolean[] dismissed = {false};
        dialog.setOnDismissListener(d -> dismissed[0] = true);
        // show only queues a transaction; committing it and idling the looper creates the dialog's
        // view before getView.
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        View root = dialog.getView();
        assertEquals("提示", ((TextView) root.findViewById(R.id.lib_view_dialog_title)).getText().toString());
        assertEquals("邀请码已绑定", ((TextView) root.findViewById(R.id.lib_view_dialog_message)).getText().toString());
        root.findViewById(R.id.lib_view_dialog_confirm).performClick();
        assertEquals(1, clicks[0]);
        dialog.dismiss();
        // The dismiss callback runs from the looper, so it is idled before dismissed is checked.
        ShadowLooper.idleMainLooper();
        assertTrue(dismissed[0]);
    }

    @Test
    public void forcedUpdateOffersNoWayOut() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        AppUpdateRemindDialogFragment dialog = AppUpdateRemindDialogFragment.newInstance();
        dialog.setContent("最新版本：2.0");
        dialog.setForceUpdate(true);
        dialog.setOnIgnoreClickListener(v -> { });
        // Content and force flag are set before show, so the view is built with them.
        dialog.show(host.getSupportFragmentManager(), "update");
        host.getSupportFragmentManager().executePendingTransactions();
        ShadowLooper.idleMainLooper();

        View root = dialog.getView();
        assertEquals("最新版本：2.0", ((TextView) root.findViewById(R.id.lib_view_dialog_message)).getText().toString());
        // A forced update hides both close and ignore and makes the dialog not cancelable, leaving
        // no way to dismiss it.
        assertEquals(View.GONE, root.findViewById(R.id.lib_view_dialog_close).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.lib_view_dialog_ignore).getVisibility());
        assertFalse(dialog.isCancelable());
    }
}
