package com.alvetec.shoppingguide.page.list;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.list.adapter.RecNormalGoodsListLinearAdapter;
import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.IntentDataBean;
import com.jush.shj.R;
import com.umeng.pro.IntentRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The gather goods list, opened as a jump of type 7 opens it (IntentRouter.openGatherGoodsList),
 * shows its title and the goods the backend stand-in keeps under the jump's tag
 * (stubs/backend/lists.json).
 */
@RunWith(RobolectricTestRunner.class)
public class GatherGoodsListActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsTheGoodsOfItsTag() throws Exception {
        backend.GuideBackend.startShared();
        // Opening through the router, then taking the intent it recorded, tests the extras the
        // router really puts in rather than handmade ones.
        IntentRouter.openGatherGoodsList(RuntimeEnvironment.getApplication(), false, null,
                new IntentDataBean("好货集合", 7, "2"));
        // The router starts from the application context, so the intent is recorded on the
        // application's shadow.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GatherGoodsListActivity activity = Robolectric.buildActivity(GatherGoodsListActivity.class, intent)
                .setup().get();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.swipe_target);
        // Polls for up to 400 × 25 ms, about 10 s, until two rows exist: at least one good plus
        // the footer.
        for (int i = 0; i < 400 && (recycler.getAdapter() == null || recycler.getAdapter().getItemCount() < 2); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals("好货集合", ((TextView) activity.findViewById(R.id.tv_goods_list_title)).getText().toString());
        RecNormalGoodsListLinearAdapter goods = (RecNormalGoodsListLinearAdapter) recycler.getAdapter();
        // Tag 2 holds two goods; the last row is the list footer.
        assertEquals(3, goods.getItemCount());
        // getItem indexes the goods only, not the footer. The titles and their order are those
        // kept under tag 2.
        assertEquals("Denim jeans, straight cut", goods.getItem(0).getTitle());
        assertEquals("Wireless mouse, silent keys", goods.getItem(1).getTitle());
    }
}
