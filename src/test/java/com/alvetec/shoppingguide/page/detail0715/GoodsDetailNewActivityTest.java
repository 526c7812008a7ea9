package com.alvetec.shoppingguide.page.detail0715;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.adapter.BaseFragmentAdapter;
import com.alvetec.shoppingguide.model.db.Foot_Goods_Local;
import com.alvetec.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.alvetec.shoppingguide.page.detail.StoreGoodsListActivity;
import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.home.HomeCategoryNewFragment;
import com.alvetec.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.bumptech.glide.Glide;
import com.jush.shj.R;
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

    /**
     * Glide keeps one process-wide instance, so tearing it down after each test keeps one test's
     * image loads out of the next.
     */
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
        // setup() returns before the goods answer arrives on another thread, so the footprint is
        // not written yet.
        Robolectric.buildActivity(GoodsDetailNewActivity.class, intent).setup();

        FootGoodsDao dao = new FootGoodsDao();
        // Sorted newest first, so index 0 is the visit this test made.
        List<Foot_Goods_Local> footprints = dao.queryAll("browsing_time DESC");
        // Polls at most 400 rounds with a 25 ms sleep each, about 10 s. Each round idles the main
        // looper so callbacks posted from the answer can write the footprint.
        for (int i = 0; i < 400 && footprints.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
            footprints = dao.queryAll("browsing_time DESC");
        }

        assertFalse(footprints.isEmpty());
        // The footprint keeps the id from the intent bean and the title served for that id.
        assertEquals("1001", footprints.get(0).getDetail_id());
        assertEquals("Cotton T-shirt, round neck", footprints.get(0).getTitle());
    }

    /**
     * A goods row tapped on the home clothing page opens this detail screen, whose list lays out
     * its modules, the shop and the detail pictures among them.
     */
    @Test
    public void goodsTappedOnHomeLaysOutItsModules() throws Exception {
        RecyclerView modules = openFromHome("13800000201");

        // Seven rows, the same count openFromHome waits for. The 40000 px layout gives every
        // module a view.
        assertEquals(7, modules.getChildCount());
    }

    /**
     * The shop row of a goods opened from the home page shows the shop's logo and its three
     * scores, and its "all goods" entry opens the shop's goods list.
     */
    @Test
    public void shopRowShowsScoresAndOpensTheShopsGoods() throws Exception {
        RecyclerView modules = openFromHome("13800000208");
        // The shop comes in its own answer, after the goods.
        IndexTabs.waitUntil(() -> {
            // Lays the list out again each round, because the shop row is filled only after its
            // own answer and a later pass.
            layOut(modules);
            TextView name = (TextView) modules.findViewById(R.id.tv_goods_detail_store_name);
            return name != null && name.getText().length() > 0;
        });

        assertEquals(View.VISIBLE, modules.findViewById(R.id.iv_goods_detail_store_icon).getVisibility());
        assertEquals("4.8", ((TextView) modules.findViewById(R.id.tv_goods_detail_store_kps_describe)).getText().toString());
        assertEquals("4.9", ((TextView) modules.findViewById(R.id.tv_goods_detail_store_kps_service)).getText().toString());
        assertEquals("4.7", ((TextView) modules.findViewById(R.id.tv_goods_detail_store_kps_logistics)).getText().toString());
        View allGoods = modules.findViewById(R.id.tv_goto_shop_list);
        assertEquals(View.VISIBLE, allGoods.getVisibility());
        allGoods.performClick();

        // Robolectric records the started intent rather than launching it, so the shop screen is
        // built by hand from that intent.
        Intent opened = shadowOf((Activity) modules.getContext()).getNextStartedActivity();
        assertEquals(StoreGoodsListActivity.class.getName(), opened.getComponent().getClassName());
        StoreGoodsListActivity store = Robolectric.buildActivity(StoreGoodsListActivity.class, opened).setup().get();
        IndexTabs.waitUntil(() -> store.getRecyclerView().getAdapter() != null
                && store.getRecyclerView().getAdapter().getItemCount() > 1);
        // Jeans shown here prove the list belongs to the T-shirt's shop.
        String texts = GoodsDetailActivityTest.texts(store.getRecyclerView());
        assertTrue(texts, texts.contains("Denim jeans, straight cut"));
    }

    /** The cotton T-shirt's hot sale lists the other goods of its shop, the jeans. */
    @Test
    public void hotSaleListsTheShopsOtherBestSellers() throws Exception {
        final RecyclerView modules = openFromHome("13800000207");
        // One-element array, because the lambda may only capture effectively final locals but must
        // hand the found view back.
        final ViewGroup[] hotSale = new ViewGroup[1];
        IndexTabs.waitUntil(() -> {
            layOut(modules);
            hotSale[0] = (ViewGroup) modules.findViewById(R.id.linear_detail_hot_sale_list);
            return hotSale[0] != null && hotSale[0].getChildCount() > 0;
        });

        assertEquals(1, hotSale[0].getChildCount());
        // Title and price are joined by two spaces, and the price keeps one decimal place.
        assertEquals("Denim jeans, straight cut  ¥79.0", ((TextView) hotSale[0].getChildAt(0)).getText().toString());
    }

    /**
     * Signs the phone in (the detail screens open for signed-in users), opens the detail of the first
     * goods tapped on the home clothing page and lays out its modules.
     */
    private static RecyclerView openFromHome(String phone) throws Exception {
        IndexActivity index = IndexTabs.open();
        LoginFlow.signIn(phone);
        final IndexHomeNewFragment home = IndexTabs.show(index, IndexHomeNewFragment.class);
        IndexTabs.waitUntil(() -> home.getViewPager() != null && home.getViewPager().getAdapter() != null
                && home.getViewPager().getAdapter().getCount() > 0);
        final HomeCategoryNewFragment clothing =
                (HomeCategoryNewFragment) ((BaseFragmentAdapter) home.getViewPager().getAdapter()).getFragmentAt(0);
        // At least three rows, because position 2 is tapped below.
        IndexTabs.waitUntil(() -> clothing.getRecyclerView() != null && clothing.getRecyclerView().getAdapter() != null
                && clothing.getRecyclerView().getAdapter().getItemCount() >= 3);
        RecyclerView goods = clothing.getRecyclerView();
        // findViewHolderForAdapterPosition finds only rows that have been laid out. Without this
        // pass it returns null.
        layOut(goods);
        goods.findViewHolderForAdapterPosition(2).itemView.performClick();

        Intent opened = shadowOf(index).getNextStartedActivity();
        assertEquals(GoodsDetailNewActivity.class.getName(), opened.getComponent().getClassName());
        final GoodsDetailNewActivity detail = Robolectric.buildActivity(GoodsDetailNewActivity.class, opened).setup().get();
        // The served goods page: shop, detail pictures (title and one picture) and hot sale.
        IndexTabs.waitUntil(() -> detail.getRecyclerView().getAdapter() != null
                && detail.getRecyclerView().getAdapter().getItemCount() >= 7);
        RecyclerView modules = detail.getRecyclerView();
        layOut(modules);
        return modules;
    }

    private static void layOut(RecyclerView list) {
        // An exact 1080 x 40000 px pass lays out every module at once, so findViewById reaches
        // rows far down the list.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 40000);
    }
}
