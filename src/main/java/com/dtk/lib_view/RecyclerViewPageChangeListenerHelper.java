package com.dtk.lib_view;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

/**
 * Scroll listener for a RecyclerView paged by a SnapHelper: passes scroll events on and reports the
 * snapped position as the selected page whenever it changes.
 */
public class RecyclerViewPageChangeListenerHelper extends RecyclerView.OnScrollListener {

    private final SnapHelper snapHelper;
    private final OnPageChangeListener listener;
    /**
     * Last reported page. It starts at NO_POSITION, so the first page that settles is always
     * reported.
     */
    private int position = RecyclerView.NO_POSITION;

    public RecyclerViewPageChangeListenerHelper(SnapHelper snapHelper, OnPageChangeListener listener) {
        this.snapHelper = snapHelper;
        this.listener = listener;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (listener != null) {
            listener.onScrolled(recyclerView, dx, dy);
        }
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Without a listener nothing is tracked, and position is not updated either.
        if (listener == null) {
            return;
        }
        listener.onScrollStateChanged(recyclerView, newState);
        // The page is read only once scrolling has settled.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        View snapView = layoutManager == null ? null : snapHelper.findSnapView(layoutManager);
        int snapped = snapView == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(snapView);
        // Reports only a change: settling back on the same page fires no onPageSelected.
        if (snapped != RecyclerView.NO_POSITION && snapped != position) {
            position = snapped;
            listener.onPageSelected(snapped);
        }
    }

    public interface OnPageChangeListener {

        void onScrollStateChanged(RecyclerView recyclerView, int newState);

        void onScrolled(RecyclerView recyclerView, int dx, int dy);

        void onPageSelected(int position);
    }
}
