package com.alvetec.shoppingguide.page.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.alvetec.shoppingguide.page.detail0715.GoodsDetailActivityTest;
import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.search0724.SearchActivity;
import com.alvetec.shoppingguide.page.search0724.searchtb.SearchResultTbFragment;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The shop row of a searched goods opens the shop's goods list: the shop's header (name and
 * scores the backend serves), then every goods of the shop.
 */
@RunWith(RobolectricTestRunner.class)
public class StoreGoodsListActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void shopRowOpensHeaderAndAllTheShopsGoods() throws Exception {
        backend.GuideBackend.startShared();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Runs what the search screen posted at start before the query is typed.
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) search.findViewById(R.id.search_input)).setText("jeans");
        search.findViewById(R.id.search_do).performClick();
        final View[] shop = new View[1];
        // A one-slot array lets the lambda hand back the row it found; a lambda can only capture
        // effectively final locals.
        IndexTabs.waitUntil(() -> (shop[0] = shopRow(search)) != null);
        shop[0].performClick();

        // The intent the shop row started from the search screen.
        Intent intent = shadowOf(search).getNextStartedActivity();
        assertEquals(StoreGoodsListActivity.class.getName(), intent.getComponent().getClassName());
        StoreGoodsListActivity store = Robolectric.buildActivity(StoreGoodsListActivity.class, intent).setup().get();
        RecyclerView list = (RecyclerView) store.findViewById(R.id.swipe_target);
        IndexTabs.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);

        String texts = GoodsDetailActivityTest.texts(list);
        assertTrue(texts, texts.contains("Plain Wear Store"));
        // A shop score from the served header.
        assertTrue(texts, texts.contains("4.8"));
        assertTrue(texts, texts.contains("Cotton T-shirt, round neck"));
        assertTrue(texts, texts.contains("Denim jeans, straight cut"));
    }

    /** The shop row of the first Taobao result, once the results are shown. */
    private static View shopRow(SearchActivity search) {
        // Null until the results fragment has been added; the caller polls.
        Fragment result = search.getSupportFragmentManager().findFragmentByTag("search_result");
        if (result == null) {
            return null;
        }
        for (Fragment child : result.getChildFragmentManager().getFragments()) {
            // The Taobao results child must have its view before its list can be searched.
            if (child instanceof SearchResultTbFragment && child.getView() != null) {
                RecyclerView list = (RecyclerView) child.getView().findViewById(R.id.swipe_target);
                // Called only to lay the list out so its rows are bound; the text is ignored.
                GoodsDetailActivityTest.texts(list);
                View shop = list.findViewById(R.id.layout_shop);
                // findViewById returns the first match, so this is the first result's shop row. A
                // hidden row counts as not there yet.
                return shop != null && shop.getVisibility() == View.VISIBLE ? shop : null;
            }
        }
        return null;
    }
}
