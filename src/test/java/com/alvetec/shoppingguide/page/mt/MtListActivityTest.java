package com.alvetec.shoppingguide.page.mt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dtk.lib_base.entity.CpsMtListBean;
import com.jush.shj.R;
import com.umeng.umzid.pro.MtListItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The Meituan CPS screen lists the entries the backend stand-in serves (mt/get-list); a
 * signed-out user's tap on an entry fails the Alimama check (mt/check-alimama) and opens nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class MtListActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showsServedEntries() throws Exception {
        backend.GuideBackend.startShared();
        MtListActivity activity = Robolectric.buildActivity(MtListActivity.class).setup().get();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.recycler_mt_list);
        // The adapter is already set after setup(), while its data arrives later. The cast is done
        // now and the loop waits on the data.
        BaseQuickAdapter<MtListItem, ?> adapter = (BaseQuickAdapter<MtListItem, ?>) recycler.getAdapter();
        // Polls for up to 400 × 25 ms, about 10 s.
        for (int i = 0; i < 400 && adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        List<MtListItem> items = adapter.getData();
        assertFalse(items.isEmpty());
        // The row item wraps the served entry; its title must be present and non-empty.
        CpsMtListBean first = items.get(0).getBean();
        assertNotNull(first.getTitle());
        assertFalse(first.getTitle().isEmpty());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void signedOutEntryTapOpensNothing() throws Exception {
        backend.GuideBackend.startShared();
        MtListActivity activity = Robolectric.buildActivity(MtListActivity.class).setup().get();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.recycler_mt_list);
        final BaseQuickAdapter<MtListItem, ?> adapter = (BaseQuickAdapter<MtListItem, ?>) recycler.getAdapter();
        IndexTabs.waitUntil(() -> !adapter.getData().isEmpty());
        int entry = 0;
        // Takeaway entries are skipped, since the check applies to entries with a page of their
        // own. If the data held no such entry, the loop would run past its end and fail.
        while (adapter.getItem(entry).getBean().getType() == CpsMtListBean.TYPE_TAKEAWAY) {
            entry++;
        }

        // An entry of its own page needs the Alimama check, which a signed-out user fails.
        adapter.getOnItemClickListener().onItemClick(adapter, recycler, entry);
        // Waits for any toast. Its text is checked next, so a different toast fails the assertion
        // instead of hanging the wait.
        IndexTabs.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);

        assertEquals("跳转失败，请稍后重试", ShadowToast.getTextOfLatestToast());
        // The failed check must open no screen at all.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
