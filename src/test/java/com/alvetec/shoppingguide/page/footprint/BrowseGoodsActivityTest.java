package com.alvetec.shoppingguide.page.footprint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.db.Foot_Goods_Local;
import com.alvetec.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.alvetec.shoppingguide.page.footprint.adapter.RecBrowseGoodsListAdapter;
import com.bumptech.glide.Glide;
import com.jush.shj.R;
import com.umeng.pro.FootGoodsDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The footprints screen lists, as still served, the goods a visit to its detail screen saved.
 */
@RunWith(RobolectricTestRunner.class)
public class BrowseGoodsActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void listsGoodsSeenOnDetail() throws Exception {
        backend.GuideBackend.startShared();
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId("3001");
        bean.setOrigin("dtk");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailNewActivity.class);
        intent.putExtra("intentBean", bean);
        // Visiting the detail screen is what saves the footprint; the loop waits for that row.
        Robolectric.buildActivity(GoodsDetailNewActivity.class, intent).setup();
        FootGoodsDao dao = new FootGoodsDao();
        // At most 400 rounds with a 25 ms sleep, about 10 s.
        for (int i = 0; i < 400 && dao.queryAll("browsing_time DESC").isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        BrowseGoodsActivity activity = Robolectric.buildActivity(BrowseGoodsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.swipe_target);
        // The adapter is set only after the stored footprints are read, so a null adapter means
        // the list is not loaded yet.
        for (int i = 0; i < 400 && list.getAdapter() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertEquals(View.GONE, activity.findViewById(R.id.relative_empty_base).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linear_foot_goods_clear).getVisibility());
        // Goods still served count as valid items, so 3001 is the first valid one.
        assertEquals("3001", ((RecBrowseGoodsListAdapter) list.getAdapter()).getValidItem(0).getDetail_id());
        assertTrue(hasText(list, "USB-C charging cable, 1 m"));
    }

    @Test
    public void deletingAGoneGoodsUpdatesTheirCount() throws Exception {
        backend.GuideBackend.startShared();
        FootGoodsDao dao = new FootGoodsDao();
        // Two footprints whose ids the backend does not serve, so the list counts two gone goods.
        // Each id doubles as that row's browsing time.
        for (String id : new String[] {"9001", "9002"}) {
            Foot_Goods_Local gone = new Foot_Goods_Local();
            gone.setDetail_id(id);
            gone.setBrowsing_time(id);
            dao.insert(gone);
        }

        BrowseGoodsActivity activity = Robolectric.buildActivity(BrowseGoodsActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.swipe_target);
        for (int i = 0; i < 400 && !hasText(list, "失效商品 2 件"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
        // A long press on the row opens a confirmation dialog; its confirm button deletes the row.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.lib_view_dialog_confirm).performClick();
        // Waits for the gone-goods count to drop from 2 to 1.
        for (int i = 0; i < 400 && !hasText(list, "失效商品 1 件"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }

        assertTrue(hasText(list, "失效商品 1 件"));
    }

    /**
     * Depth-first search for a TextView containing the text. Each RecyclerView met is laid out at
     * 1080 x 4000 px first, so freshly bound rows are included.
     */
    private static boolean hasText(View view, String text) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 4000);
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (hasText(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
