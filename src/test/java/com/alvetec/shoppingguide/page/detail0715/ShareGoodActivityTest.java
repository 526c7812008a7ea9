/*
 * Opens the share-goods screen twice and checks that the share text for the goods appears each
 * time. The first run uses the intent that IntentRouter.openShareGoods starts, and the second uses
 * ShareGoodActivity.newIntent. Both use the same goods from servedGoods. Each check polls the
 * screen's text until the share text appears or the attempts run out.
 */
package com.alvetec.shoppingguide.page.detail0715;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alvetec.shoppingguide.page.detail.bean.GoodsShareBean;
import com.alvetec.shoppingguide.page.detail0715.share.share.ShareGoodActivity;
import com.bumptech.glide.Glide;
import com.umeng.pro.IntentRouter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** The share-goods screen shows the share text the backend makes for the goods (details/goods-kouling). */
@RunWith(RobolectricTestRunner.class)
public class ShareGoodActivityTest {

    @After
    public void tearDown() {
        // Glide keeps process-wide state, which is reset after each test so image loads do not
        // carry over.
        Glide.tearDown();
    }

    @Test
    public void showsShareTextOfServedGoods() throws Exception {
        GoodsShareBean goods = servedGoods();
        IntentRouter.openShareGoods(RuntimeEnvironment.getApplication(), goods, 0);
        // Robolectric records the started intent instead of launching it, and the activity is then
        // built from that exact intent.
        android.content.Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        ShareGoodActivity activity = Robolectric.buildActivity(ShareGoodActivity.class, intent).setup().get();

        assertShowsShareText(activity);
    }

    @Test
    public void showsShareTextWhenOpenedThroughItsOwnIntent() throws Exception {
        GoodsShareBean goods = servedGoods();
        ShareGoodActivity activity = Robolectric.buildActivity(ShareGoodActivity.class,
                ShareGoodActivity.newIntent(RuntimeEnvironment.getApplication(), goods)).setup().get();

        assertShowsShareText(activity);
    }

    /**
     * Only the ids, one picture and the price are set; the title text that is checked is not among
     * them, so it has to come from the screen's own request.
     */
    private static GoodsShareBean servedGoods() {
        GoodsShareBean goods = new GoodsShareBean();
        goods.setId("1001");
        goods.setGoods_id("600000001");
        goods.setPic_list(Collections.singletonList("http://img.example/goods/1001.png"));
        goods.setPrice("29.9");
        return goods;
    }

    private static void assertShowsShareText(ShareGoodActivity activity) throws InterruptedException {
        String texts = "";
        // Up to 400 rounds: idling runs posted main-thread work, and the 25 ms sleep lets
        // background requests finish, about 10 s of sleeping in all. The loop stops as soon as the
        // text appears.
        for (int i = 0; i < 400 && !texts.contains("Cotton T-shirt, round neck"); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            texts = GoodsDetailActivityTest.texts(activity.getWindow().getDecorView());
        }
        // The collected text is the failure message, so a failure shows what was on screen
        // instead.
        assertTrue(texts, texts.contains("Cotton T-shirt, round neck"));
    }
}
