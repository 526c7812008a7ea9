package com.alvetec.shoppingguide.page.detail0715;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.model.db.Foot_Goods_Local;
import com.alvetec.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.bumptech.glide.Glide;
import com.umeng.pro.FootGoodsDao;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The goods detail screen loads the goods the backend serves (details/details) and records it in
 * the footprints with its title.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailNewActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void servedGoodsIsLoadedAndKeptAsFootprint() throws Exception {
        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId("1001");
        bean.setOrigin("dtk");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailNewActivity.class);
        intent.putExtra("intentBean", bean);
        Robolectric.buildActivity(GoodsDetailNewActivity.class, intent).setup();

        FootGoodsDao dao = new FootGoodsDao();
        List<Foot_Goods_Local> footprints = dao.queryAll("browsing_time DESC");
        for (int i = 0; i < 400 && footprints.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            footprints = dao.queryAll("browsing_time DESC");
        }

        assertFalse(footprints.isEmpty());
        assertEquals("1001", footprints.get(0).getDetail_id());
        assertEquals("Cotton T-shirt, round neck", footprints.get(0).getTitle());
    }
}
