/*
 * Adds spacing around grid cells by setting each item's offsets from its adapter position and
 * column. With includeEdge, every cell gets full spacing on both sides and at the bottom, and the
 * first row also at the top. Without it, the spacing is split between neighbouring columns so the
 * outer edges get none.
 */
package com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.grid;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view); // item position
        int column = position % spanCount; // item column

        // Adjacent cells each add spacing, so the gap between two columns is twice spacing, while
        // the outer edges get spacing once.
        if (includeEdge) {
            outRect.left = spacing;
            outRect.right = spacing;

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            // For 3 columns and spacing 30: column 0 gets left 0 and right 20, column 1 gets 10
            // and 10, and column 2 gets 20 and 0. Every inner gap is then 30, and the outer edges
            // are 0.
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f / spanCount) * spacing)
            // Only rows after the first get a top offset, so there is no space above the grid.
            if (position >= spanCount) {
                outRect.top = spacing; // item top
            }
        }
    }
}
