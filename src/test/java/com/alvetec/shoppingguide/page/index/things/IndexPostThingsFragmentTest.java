package com.alvetec.shoppingguide.page.index.things;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.things.adapter.GoodsThingsMultiAdapter;
import com.bumptech.glide.Glide;
import com.dtk.lib_base.entity.ThingsCategoryBean;
import com.jush.shj.R;
import com.umeng.pro.AppConstants;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

/**
 * The 素材圈 tab of the index lists the posts the backend serves for the first category, each once,
 * and those of the second category once the user selects it.
 */
@RunWith(RobolectricTestRunner.class)
public class IndexPostThingsFragmentTest {

    @After
    public void tearDown() {
        // Glide keeps one process-wide instance; tearing it down keeps image loads from one test
        // out of the next.
        Glide.tearDown();
    }

    @Test
    public void eachPostShowsOnce() throws Exception {
        IndexActivity activity = IndexTabs.open();
        IndexPostThingsFragment tab = IndexTabs.show(activity, IndexPostThingsFragment.class);
        // Daily picks / Clothing holds one post.
        assertEquals(1, postsShown(tab, "Clothing"));
        // The first post row's paste button reads "复制评论".
        assertEquals("复制评论", ((TextView) shownPosts(tab.getChildFragmentManager(), "Clothing").getChildAt(0)
                .findViewById(R.id.tv_paste)).getText().toString());

        ArrayList<View> titles = new ArrayList<>();
        // The first view whose text contains "Food" is taken to be the category title that selects
        // it.
        tab.getView().findViewsWithText(titles, "Food", View.FIND_VIEWS_WITH_TEXT);
        titles.get(0).performClick();
        // Daily picks / Food holds one post.
        assertEquals(1, postsShown(tab, "Food"));
    }

    /** The rows of the category's post page once it holds some and both answers of a page asked twice would have come. */
    private static int postsShown(IndexPostThingsFragment tab, String category) throws Exception {
        // The one-element array lets the lambda store the list it finds.
        final RecyclerView[] posts = new RecyclerView[1];
        IndexTabs.waitUntil(() -> (posts[0] = shownPosts(tab.getChildFragmentManager(), category)) != null);
        // About half a second of both real time and looper time, 20 rounds of 25 ms, so a second
        // answer for the same page would arrive and double the count.
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idleFor(25, TimeUnit.MILLISECONDS);
        }
        // The adapter's data, not its item count, is read, so only the posts themselves are
        // counted.
        return ((GoodsThingsMultiAdapter) posts[0].getAdapter()).getData().size();
    }

    /** The list of the category's post page (ThingPickSubFragment) under the manager, once it holds rows. */
    private static RecyclerView shownPosts(FragmentManager manager, String category) {
        for (Fragment f : manager.getFragments()) {
            // A page matches when it has a view and the ChildBean under ARGS_DATA carries the
            // category's name.
            if (f instanceof ThingPickSubFragment && f.getView() != null && category.equals(((ThingsCategoryBean.CategoriesBean.ChildBean)
                    f.getArguments().getParcelable(AppConstants.ARGS_DATA)).getName())) {
                RecyclerView list = (RecyclerView) f.getView().findViewById(R.id.swipe_target);
                // A matching page with no rows yet is passed over, so the caller's wait keeps
                // polling.
                if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                    return list;
                }
            }
            // Post pages sit under nested child managers, so the search goes depth-first through
            // added fragments only and returns the first match.
            RecyclerView nested = f.isAdded() ? shownPosts(f.getChildFragmentManager(), category) : null;
            if (nested != null) {
                return nested;
            }
        }
        // Null means no page holds rows yet, which keeps the wait going.
        return null;
    }
}
