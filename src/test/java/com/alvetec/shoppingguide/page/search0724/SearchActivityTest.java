package com.alvetec.shoppingguide.page.search0724;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.alvetec.shoppingguide.page.index.aindex.IndexActivity;
import com.alvetec.shoppingguide.page.index.home.IndexHomeNewFragment;
import com.alvetec.shoppingguide.page.search0724.searchtb.SearchResultTbFragment;
import com.bumptech.glide.Glide;
import com.jush.shj.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Searching a typed word on the search screen opens the Taobao result page, which lists the goods
 * the backend serves for that word (list/search-new).
 */
@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @After
    public void tearDown() {
        Glide.tearDown();
    }

    @Test
    public void typedWordListsServedGoods() throws Exception {
        backend.GuideBackend.startShared();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.search_input)).setText("jeans");
        activity.findViewById(R.id.search_do).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = null;
        for (int i = 0; i < 400 && !hasText(list, "Denim jeans"); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            list = resultList(activity);
        }
        assertTrue(hasText(list, "Denim jeans"));
        assertTrue(!hasText(list, "Cotton T-shirt"));
    }

    /**
     * The search box on home opens this screen; switched to the grid, the result list lays out
     * the served goods as grid cells.
     */
    @Test
    public void resultsFromHomeSearchShowInTheGrid() throws Exception {
        IndexActivity index = IndexTabs.open();
        IndexHomeNewFragment home = IndexTabs.show(index, IndexHomeNewFragment.class);
        home.getView().findViewById(R.id.linear_index_home_search_base).performClick();
        Intent opened = shadowOf(index).getNextStartedActivity();
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        ((EditText) activity.findViewById(R.id.search_input)).setText("jeans");
        activity.findViewById(R.id.search_do).performClick();
        IndexTabs.waitUntil(() -> resultList(activity) != null && resultList(activity).getAdapter() != null
                && resultList(activity).getAdapter().getItemCount() > 1);
        activity.getSwitchButton().performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(hasText(resultList(activity), "Denim jeans"));
    }

    private static RecyclerView resultList(SearchActivity activity) {
        Fragment result = activity.getSupportFragmentManager().findFragmentByTag("search_result");
        if (result == null) {
            return null;
        }
        for (Fragment child : result.getChildFragmentManager().getFragments()) {
            if (child instanceof SearchResultTbFragment && child.getView() != null) {
                return (RecyclerView) child.getView().findViewById(R.id.swipe_target);
            }
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        if (view == null) {
            return false;
        }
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
