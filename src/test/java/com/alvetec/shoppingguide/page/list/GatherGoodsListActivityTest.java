package com.alvetec.shoppingguide.page.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.IntentDataBean;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The gather goods list, opened as IntentRouter.openGatherGoodsList opens it, shows its title and
 * the goods the backend stand-in serves.
 */
@RunWith(RobolectricTestRunner.class)
public class GatherGoodsListActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsServedGoods() throws Exception {
        backend.GuideBackend.startShared();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GatherGoodsListActivity.class);
        intent.putExtra("intentBean", new IntentDataBean("好货集合", 7, "1"));
        intent.putExtra("intent_tag", "1");
        intent.putExtra("intent_type", 7);
        intent.putExtra("intent_title", "好货集合");
        GatherGoodsListActivity activity = Robolectric.buildActivity(GatherGoodsListActivity.class, intent)
                .setup().get();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.swipe_target);
        for (int i = 0; i < 400 && (recycler.getAdapter() == null || recycler.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals("好货集合", ((TextView) activity.findViewById(R.id.tv_goods_list_title)).getText().toString());
        assertNotNull(recycler.getAdapter());
        // The served goods and the list footer.
        assertTrue(recycler.getAdapter().getItemCount() > 1);
    }
}
