package com.alvetec.shoppingguide.page.mt;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dtk.lib_base.entity.CpsMtListBean;
import com.jush.shj.R;
import com.umeng.umzid.pro.ajd;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * The Meituan CPS screen lists the entries the backend stand-in serves (mt/get-list).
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
        BaseQuickAdapter<ajd, ?> adapter = (BaseQuickAdapter<ajd, ?>) recycler.getAdapter();
        for (int i = 0; i < 400 && adapter.getData().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        List<ajd> items = adapter.getData();
        assertFalse(items.isEmpty());
        CpsMtListBean first = items.get(0).a();
        assertNotNull(first.getTitle());
        assertFalse(first.getTitle().isEmpty());
    }
}
