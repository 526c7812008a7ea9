package com.alvetec.shoppingguide.page;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alvetec.shoppingguide.page.index.IndexTabs;
import com.jush.shj.R;

/**
 * Test help for the tabbed list screens (one pager page per tab, each page a list in
 * R.id.swipe_target): waits until the screen's tabs and the shown page's list are served.
 */
public final class ListPages {

    /**
     * Static helpers only, never instantiated.
     */
    private ListPages() {
    }

    /** The pager of the screen once it holds at least one page. */
    public static ViewPager pager(final Activity activity) throws InterruptedException {
        final ViewPager pager = (ViewPager) activity.findViewById(R.id.viewpager);
        // The tabs arrive from the backend asynchronously, so the test polls until the adapter
        // exists and has at least one page.
        IndexTabs.waitUntil(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 0);
        return pager;
    }

    /** The list of the page shown, once it holds more than minItems rows. */
    public static RecyclerView shownList(Activity activity, final int minItems) throws InterruptedException {
        final ViewPager pager = pager(activity);
        final RecyclerView[] list = new RecyclerView[1];
        IndexTabs.waitUntil(() -> {
            // Asks the adapter for the page at the current position. Pages are assumed to be
            // Fragments.
            Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
            // The fragment's view is null until it is created, so the lookup repeats on every
            // poll.
            list[0] = page.getView() == null ? null : (RecyclerView) page.getView().findViewById(R.id.swipe_target);
            // The row count must be greater than minItems, so a minItems of 0 means at least one
            // row.
            return list[0] != null && list[0].getAdapter() != null && list[0].getAdapter().getItemCount() > minItems;
        });
        return list[0];
    }
}
