package com.alvetec.shoppingguide.page.redpacket;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.alvetec.shoppingguide.model.SuperRedPacketMultEntity;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The super red packet screen shows what the backend stand-in serves
 * (get-super-red-packet-config): the banner, then the Taobao, JD and Pinduoduo red packets, then
 * the pictures, under the served page title.
 */
@RunWith(RobolectricTestRunner.class)
public class SuperRedPacketActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsTheServedRedPackets() throws Exception {
        backend.GuideBackend.startShared();
        SuperRedPacketActivity activity = Robolectric.buildActivity(SuperRedPacketActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.recycerview);
        final BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        // Waits for the adapter's data, not its views, before reading the item types.
        IndexTabs.waitUntil(() -> !adapter.getData().isEmpty());

        int[] types = new int[adapter.getData().size()];
        for (int i = 0; i < types.length; i++) {
            types[i] = ((SuperRedPacketMultEntity) adapter.getData().get(i)).getItemType();
        }
        // The whole sequence of types is checked, so a change in how entries are ordered or typed
        // fails here.
        assertArrayEquals(new int[] {0, 3, 1, 2, 4}, types);
        // The title comes from the served config.
        assertEquals("Super red packets", activity.topBar.getmTitleView().getText().toString());
    }
}
