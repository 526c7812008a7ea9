package com.alvetec.shoppingguide.page.favorite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alvetec.shoppingguide.model.IntentGoodsDetailBean;
import com.alvetec.shoppingguide.page.detail.GoodsDetailNewActivity;
import com.alvetec.shoppingguide.page.favorite.adapter.RecCollectListAdapter;
import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.personal.login.LoginFlow;
import com.bumptech.glide.Glide;
import com.jush.shj.R;
import com.umeng.pro.BrowseItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Signed in, a goods collected on its detail screen is listed on the favourites screen with its
 * sold count shown once, and deleting it there (manage, tick all, delete) removes it.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectFlowTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void collectedGoodsIsListedAndDeleted() throws Exception {
        // Sign in first; the collect button and the favourites list both act for the signed-in
        // user.
        LoginFlow.signIn("13800000151");

        IntentGoodsDetailBean bean = new IntentGoodsDetailBean();
        bean.setId("1002");
        bean.setOrigin("dtk");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailNewActivity.class);
        intent.putExtra("intentBean", bean);
        GoodsDetailNewActivity detail = Robolectric.buildActivity(GoodsDetailNewActivity.class, intent).setup().get();
        TextView collectLabel = (TextView) detail.findViewById(R.id.tv_detail_bottom_collect);
        // The click waits until the label shows the goods' uncollected state, then waits below for
        // the label to switch.
        IndexTabs.waitUntil(() -> "收藏".equals(collectLabel.getText().toString()));
        detail.findViewById(R.id.linear_detail_bottom_collect).performClick();
        IndexTabs.waitUntil(() -> "已收藏".equals(collectLabel.getText().toString()));

        CollectGoodsListActivity list = Robolectric.buildActivity(CollectGoodsListActivity.class).setup().get();
        View manage = list.findViewById(R.id.linear_collect_manage);
        View goods = list.findViewById(R.id.swipe_target);
        // Goods 1002 is served as the denim jeans. The manage entry shows only once the list has
        // content.
        IndexTabs.waitUntil(() -> manage.getVisibility() == View.VISIBLE && hasText(goods, "Denim jeans"));
        assertTrue(hasText(goods, "剩余有效期"));
        assertTrue(hasText(goods, "已售830"));
        // The sold count must appear once; "830830" would mean the number was written twice.
        assertFalse(hasText(goods, "830830"));

        manage.performClick();
        list.findViewById(R.id.linear_all_cbx).performClick();
        list.findViewById(R.id.linear_collect_delete).performClick();
        // The manage entry hides again once nothing is left to manage.
        IndexTabs.waitUntil(() -> manage.getVisibility() == View.GONE);
        RecCollectListAdapter adapter = (RecCollectListAdapter) ((RecyclerView) goods).getAdapter();
        // With every goods deleted, the adapter holds only the empty-state item at position 0.
        assertEquals(BrowseItem.TYPE_COLLECT_EMPTY, adapter.getItem(0).getItemType());
    }

    /**
     * Depth-first search for a TextView containing the text. Each RecyclerView met is laid out at
     * 1080 x 4000 px first, so rows bound since the last pass are searched.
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
