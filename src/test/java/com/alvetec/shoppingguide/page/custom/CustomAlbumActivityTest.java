package com.alvetec.shoppingguide.page.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.custom.adapter.CustomAlbumQuickAdapter;
import com.alvetec.shoppingguide.page.custom.obj.MultipleItem;
import com.alvetec.shoppingguide.page.detail0715.GoodsDetailActivityTest;
import com.alvetec.shoppingguide.page.index.IndexTabs;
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

import java.time.Duration;
import java.util.List;

import backend.GuideBackend;

/** A custom album opened by IntentRouter shows the album's title, banner and goods the backend serves. */
@RunWith(RobolectricTestRunner.class)
public class CustomAlbumActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsServedBannerAndGoods() throws Exception {
        GuideBackend.startShared();
        Application app = RuntimeEnvironment.application;
        // The page reads the album id from the link's "id" parameter.
        IntentDataBean bean = new IntentDataBean("album", 0, "http://page.example/custom?userId=7&id=album1");
        IntentRouter.openCustomAlbum(app, false, null, bean);
        // The router starts the screen from the application; this takes that intent.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomAlbumActivity.class.getName(), intent.getComponent().getClassName());

        CustomAlbumActivity activity = Robolectric.buildActivity(CustomAlbumActivity.class, intent).setup().get();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.recycler_goods_detail);
        // Template, then goods: two requests on background threads.
        for (int i = 0; i < 100 && !loaded(recycler); i++) {
            Thread.sleep(50);
            // idleFor also moves the looper clock, so delayed posts run. There are at most 100
            // tries, each with 50 ms of sleep and 50 ms of clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("album goods not shown", loaded(recycler));

        assertEquals("Summer basics", ((TextView) activity.findViewById(R.id.coustom_title)).getText().toString());
        List<MultipleItem> items = ((CustomAlbumQuickAdapter) recycler.getAdapter()).getData();
        // The banner row (type 0) comes first, then the three goods rows.
        assertEquals(4, items.size());
        assertEquals(0, items.get(0).getItemType());
        assertTrue(items.get(0).getHomePickData().getModuleDataJsonStr().contains("album1-banner.png"));
        assertNotNull(items.get(1).goodsListArray);
        assertEquals("Cotton T-shirt", items.get(1).goodsListArray.getDtitle());
    }

    @Test
    public void toggleSwitchesBetweenGridAndListWithTheGoods() throws Exception {
        GuideBackend.startShared();
        Application app = RuntimeEnvironment.getApplication();
        IntentRouter.openCustomAlbum(app, false, null, new IntentDataBean("album", 0, "http://page.example/custom?userId=7&id=album1"));
        CustomAlbumActivity activity = Robolectric.buildActivity(CustomAlbumActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.recycler_goods_detail);
        IndexTabs.waitUntil(() -> loaded(recycler));
        View toggle = activity.findViewById(R.id.tg_search_new_switch_layout);

        // The first click turns the goods into grid rows (type 2), the second back into list rows
        // (type 1). Both goods must show in each layout.
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(recycler.getLayoutManager() instanceof GridLayoutManager);
        assertEquals(2, ((CustomAlbumQuickAdapter) recycler.getAdapter()).getData().get(1).getItemType());
        // texts() lays the list out first, so the rows are bound before their texts are read.
        String grid = GoodsDetailActivityTest.texts(recycler);
        assertTrue(grid, grid.contains("Cotton T-shirt") && grid.contains("Denim jeans"));

        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!(recycler.getLayoutManager() instanceof GridLayoutManager));
        assertEquals(1, ((CustomAlbumQuickAdapter) recycler.getAdapter()).getData().get(1).getItemType());
        String list = GoodsDetailActivityTest.texts(recycler);
        assertTrue(list, list.contains("Cotton T-shirt") && list.contains("Denim jeans"));
    }

    @Test
    public void opensAnAlbumWhoseLinkEndsWithTheUserId() throws Exception {
        GuideBackend.startShared();
        Application app = RuntimeEnvironment.getApplication();
        // userId comes last here, so the album id is not taken from a fixed place in the link.
        IntentRouter.openCustomAlbum(app, false, null, new IntentDataBean("album", 0, "http://page.example/custom?from=home&id=album1&userId=7"));
        CustomAlbumActivity activity = Robolectric.buildActivity(CustomAlbumActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.recycler_goods_detail);
        IndexTabs.waitUntil(() -> loaded(recycler));

        assertEquals("Summer basics", ((TextView) activity.findViewById(R.id.coustom_title)).getText().toString());
        assertEquals("Cotton T-shirt", ((CustomAlbumQuickAdapter) recycler.getAdapter()).getData().get(1).goodsListArray.getDtitle());
    }

    /**
     * instanceof is false while no adapter is set, so this is safe to poll from the start.
     */
    private static boolean loaded(RecyclerView recycler) {
        return recycler.getAdapter() instanceof CustomAlbumQuickAdapter
                && !((CustomAlbumQuickAdapter) recycler.getAdapter()).getData().isEmpty();
    }
}
