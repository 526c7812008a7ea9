package com.alvetec.shoppingguide.page.index.category.manager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

/**
 * Grid layout manager whose smooth scroll brings the target item to the top of the list.
 */
public class TopSnappedLayoutManager extends GridLayoutManager {

    private final Context context;

    public TopSnappedLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
        this.context = context;
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        // A plain LinearSmoothScroller stops once the item is visible; SNAP_TO_START keeps going
        // until the item's top meets the list's top, unless the list ends first.
        LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            protected int getVerticalSnapPreference() {
                return SNAP_TO_START;
            }
        };
        scroller.setTargetPosition(position);
        startSmoothScroll(scroller);
    }
}
