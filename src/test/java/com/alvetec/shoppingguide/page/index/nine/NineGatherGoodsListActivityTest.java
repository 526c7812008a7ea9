package com.alvetec.shoppingguide.page.index.nine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The 9.9 gather list shows its title and the goods the backend serves for its category
 * (home/nine-sublist).
 */
@RunWith(RobolectricTestRunner.class)
public class NineGatherGoodsListActivityTest {

    @After
    public void tearDown() {
        // Glide keeps one process-wide instance; tearing it down keeps image loads from one test
        // out of the next.
        Glide.tearDown();
    }

    @Test
    public void showsTheServedGoods() throws Exception {
        // The backend is started before the activity is built, so the goods list the activity
        // requests has an answer.
        backend.GuideBackend.startShared();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NineGatherGoodsListActivity.class);
        intent.putExtra("intent_tag", "1");
        // The title asserted below is the one passed here.
        intent.putExtra("intent_title", "Clothing");
        NineGatherGoodsListActivity activity = Robolectric.buildActivity(NineGatherGoodsListActivity.class, intent)
                .setup().get();
        final RecyclerView list = (RecyclerView) activity.findViewById(R.id.swipe_target);

        IndexTabs.waitUntil(new IndexTabs.Condition() {
            @Override
            public boolean holds() {
                // Only the adapter is awaited. The item count is asserted afterwards, so an empty
                // served list fails there.
                return list.getAdapter() != null;
            }
        });

        assertEquals("Clothing", ((TextView) activity.findViewById(R.id.tv_goods_list_title)).getText().toString());
        assertTrue(list.getAdapter().getItemCount() > 0);
    }
}
