package com.alvetec.shoppingguide.page.detail;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.alvetec.shoppingguide.page.detail.bean.GoodsShareBean;
import com.alvetec.shoppingguide.page.detail0715.GoodsDetailActivityTest;
import com.alvetec.shoppingguide.page.detail0715.share.share.ShareGoodActivity;
import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jush.shj.R;
import com.umeng.pro.IntentRouter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.TimeZone;

/** A goods the signed-in user shares (the share screen saves it) shows in the share records. */
@RunWith(RobolectricTestRunner.class)
public class GoodsShareListActivityTest {

    /**
     * Taken at construction, before setUp changes it, so tearDown can put it back.
     */
    private final TimeZone zone = TimeZone.getDefault();

    /**
     * The records screen asks for the day by the phone's clock and the backend dates a share by
     * China time: the phone is set where the app's users are, or the two days differ for part of
     * each day.
     */
    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"));
    }

    @After
    public void tearDown() {
        // The default zone is JVM-wide; restoring it keeps later tests on the phone's zone.
        TimeZone.setDefault(zone);
        Glide.tearDown();
    }

    @Test
    public void sharedGoodsIsInShareRecords() throws Exception {
        // Share records belong to the signed-in user.
        LoginFlow.signIn("13800000213");
        GoodsShareBean goods = new GoodsShareBean();
        goods.setId("1002");
        goods.setGoods_id("600000002");
        // The share screen works from the goods' pictures, so one is given.
        goods.setPic_list(Collections.singletonList("http://img.example/goods/1002.png"));
        IntentRouter.openShareGoods(RuntimeEnvironment.getApplication(), goods, 0);
        Intent shareIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShareGoodActivity share = Robolectric.buildActivity(ShareGoodActivity.class, shareIntent).setup().get();
        ImageView qr = (ImageView) share.findViewById(R.id.img_qr_share1);
        // Waits for the share screen to finish its load, shown by the QR image, before the records
        // are asked for.
        IndexTabs.waitUntil(() -> qr.getDrawable() != null);

        GoodsShareListActivity records = Robolectric.buildActivity(GoodsShareListActivity.class).setup().get();
        RecyclerView list = (RecyclerView) records.findViewById(R.id.swipe_target);
        // The records load on a background thread; the list starts empty.
        IndexTabs.waitUntil(() -> !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        // The whole window is read, not just the list.
        String texts = GoodsDetailActivityTest.texts(records.getWindow().getDecorView());
        assertTrue(texts, texts.contains("Denim jeans, straight cut"));
    }
}
