/*
 * RecyclerView item decoration that spaces grid cells. Items after the first row get a top gap,
 * and items outside the last column get a right gap, both equal to spacing. An item's row and
 * column come from its layout position and spanCount, with rows found by ceiling division.
 */
package com.alvetec.shoppingguide.util;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.umeng.pro.LogUtils;

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public GridItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // position is zero-based, so itemCount is the item's 1-based index; with spanCount 3,
        // position 4 gives itemCount 5 and row ceil(5/3) = 2.
        int position = parent.getChildLayoutPosition(view);
        int itemCount = position + 1;

        LogUtils.error("GridItemDecoration", position + "");

        int countLine;
        if (itemCount % spanCount == 0) {
            countLine = itemCount / spanCount;
        } else {
            countLine = itemCount / spanCount + 1;
        }

        // The cast assumes a BaseQuickAdapter. With no adapter, no offsets are set at all.
        // sizeCount is the total number of rows.
        BaseQuickAdapter adapter = (BaseQuickAdapter) parent.getAdapter();
        if (adapter != null) {
            int size = adapter.getItemCount();
            int sizeCount;
            if (size % spanCount == 0) {
                sizeCount = size / spanCount;
            } else {
                sizeCount = size / spanCount + 1;
            }

            // First-row items get no top gap; every later row gets spacing above it.
            if (countLine == 1) {
                outRect.top = 0;
                outRect.bottom = 0;
            } else if (countLine == sizeCount) {
                outRect.top = spacing;
                outRect.bottom = 0;
            } else {
                outRect.top = spacing;
                outRect.bottom = 0;
            }


            // The last column, where the 1-based index is a multiple of spanCount, gets no right
            // gap; with spanCount 2, itemCount 4 gets 0 while itemCount 3 gets spacing.
            if (itemCount % spanCount == 0) {
                outRect.right = 0;
                outRect.left = 0;
            } else {
                outRect.right = spacing;
                outRect.left = 0;
            }

        }

    }

}
