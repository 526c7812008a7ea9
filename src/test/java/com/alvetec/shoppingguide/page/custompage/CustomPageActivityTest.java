package com.alvetec.shoppingguide.page.custompage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.custompage.adapter.CustomPageAdapter;
import com.alvetec.shoppingguide.page.custompage.obj.Module5;
import com.alvetec.shoppingguide.page.custompage.obj.MultiplePageItem;
import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.IntentDataBean;
import com.google.gson.Gson;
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

/**
 * A custom page opened by IntentRouter shows the modules the backend serves, in their order, and
 * its load status view is gone.
 */
@RunWith(RobolectricTestRunner.class)
public class CustomPageActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void showsServedModules() throws Exception {
        GuideBackend.startShared();
        Application app = RuntimeEnvironment.application;
        // The page is chosen by the link's "id" parameter, "page1".
        IntentDataBean bean = new IntentDataBean("page", 0, "http://page.example/custom?userId=7&id=page1");
        IntentRouter.openCustomPage(app, false, null, bean);
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(CustomPageActivity.class.getName(), intent.getComponent().getClassName());

        CustomPageActivity activity = Robolectric.buildActivity(CustomPageActivity.class, intent).setup().get();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.recycler_goods_detail);
        // There are at most 100 tries, each with 50 ms of sleep and 50 ms of looper clock, so
        // delayed posts also run.
        for (int i = 0; i < 100 && !loaded(recycler); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("page modules not shown", loaded(recycler));
        // The status view is hidden only once the modules are shown.
        assertEquals(View.GONE, activity.findViewById(R.id.load_status_view).getVisibility());

        assertEquals("Shop by category", ((TextView) activity.findViewById(R.id.coustom_title)).getText().toString());
        List<MultiplePageItem> items = ((CustomPageAdapter) recycler.getAdapter()).getData();
        // The served page has a single module.
        assertEquals(1, items.size());
        // picture_navigation module 2 is drawn as the 4-column menu grid (type 5).
        assertEquals(5, items.get(0).getItemType());
        // The module's data is kept as a JSON string; it is parsed here to read the menu entries.
        Module5 menu = new Gson().fromJson(items.get(0).getModuleData().getModuleDataJsonStr(), Module5.class);
        assertEquals(2, menu.getImageText_list().size());
        assertEquals("Women", menu.getImageText_list().get(0).getImageText_name());
    }

    @Test
    public void opensALinkWithAnotherParameterFirst() throws Exception {
        GuideBackend.startShared();
        Application app = RuntimeEnvironment.application;
        // The id comes after another parameter, so it is not taken from a fixed place in the link.
        IntentDataBean bean = new IntentDataBean("page", 0, "http://page.example/custom?from=home&id=page1&userId=7");
        IntentRouter.openCustomPage(app, false, null, bean);
        Intent intent = shadowOf(app).getNextStartedActivity();

        CustomPageActivity activity = Robolectric.buildActivity(CustomPageActivity.class, intent).setup().get();
        RecyclerView recycler = (RecyclerView) activity.findViewById(R.id.recycler_goods_detail);
        for (int i = 0; i < 100 && !loaded(recycler); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("page modules not shown", loaded(recycler));
        assertEquals("Shop by category", ((TextView) activity.findViewById(R.id.coustom_title)).getText().toString());
    }

    /**
     * instanceof is false while no adapter is set, so this is safe to poll from the start.
     */
    private static boolean loaded(RecyclerView recycler) {
        return recycler.getAdapter() instanceof CustomPageAdapter
                && !((CustomPageAdapter) recycler.getAdapter()).getData().isEmpty();
    }
}
