package com.alvetec.shoppingguide.page.search0724.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.umeng.pro.ScreenUtil;

/**
 * Spacing of the Taobao result list: goods rows (view type 1004) in a grid of spanCount columns
 * get space (dp) around them so the gaps are even; full-width rows get none.
 */
public class SearchListSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private static final int TYPE_GOODS = 1004;

    private final int spanCount;
    private final int space;

    public SearchListSpaceItemDecoration(Context context, int spanCount, int spaceDp) {
        this.spanCount = spanCount;
        this.space = ScreenUtil.dpToPx(spaceDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Rows that are not goods, or are detached, keep zero offsets and so sit full width.
        if (position == RecyclerView.NO_POSITION || parent.getAdapter() == null
                || parent.getAdapter().getItemViewType(position) != goodsType()) {
            return;
        }
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
        int column = 0;
        // Outside a GridLayoutManager every goods row counts as column 0.
        if (params instanceof GridLayoutManager.LayoutParams) {
            GridLayoutManager.LayoutParams gridParams = (GridLayoutManager.LayoutParams) params;
            // A goods row spanning every column gets only bottom space.
            if (gridParams.getSpanSize() == spanCount) {
                outRect.set(0, 0, 0, space);
                return;
            }
            column = gridParams.getSpanIndex();
        }
        // With 2 columns and space 10 px: column 0 gets left 10, right 5; column 1 gets left 5,
        // right 10, so every gap is 10.
        outRect.left = space - column * space / spanCount;
        outRect.right = (column + 1) * space / spanCount;
        outRect.bottom = space;
    }

    /**
     * Subclasses return their own goods type if theirs differs.
     */
    protected int goodsType() {
        return TYPE_GOODS;
    }
}
