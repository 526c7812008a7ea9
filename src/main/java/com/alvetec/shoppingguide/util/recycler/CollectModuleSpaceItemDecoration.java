/*
 * Applies two-column grid spacing to NormGoodsListGridVH1 items and gives zero offsets to every
 * other holder type. Each call looks up the holder and reads the span index from the root view's
 * GridLayoutManager.LayoutParams. Outer edges get the full spacing and inner edges half, with each
 * value passed through ScreenUtil.dpToPx. Top is not written for grid items.
 */
package com.alvetec.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.umeng.pro.ScreenUtil;

public class CollectModuleSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int spacing;

    public CollectModuleSpaceItemDecoration(Context context, int spacing) {
        this.spacing = spacing;
        this.context = context;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
        if (holder instanceof NormGoodsListGridVH1) {
            // Dividing as a double avoids int truncation: spacing 5 gives 2.5 rather than 2.
            double space = (double) spacing / 2;

            // These are defaults set before the span check, which overwrites left and right;
            // bottom survives every branch unchanged.
            outRect.left = 0;
            outRect.right = ScreenUtil.dpToPx(spacing);
            outRect.bottom = ScreenUtil.dpToPx(spacing);
            //左列左侧留整个间距、右侧留半个间距，右列反之
            if (((GridLayoutManager.LayoutParams) ((NormGoodsListGridVH1) holder).getRootView().getLayoutParams()).getSpanIndex() == 0) {
                outRect.right = ScreenUtil.dpToPx(space);
                outRect.left = ScreenUtil.dpToPx(spacing);
            } else if (((GridLayoutManager.LayoutParams) ((NormGoodsListGridVH1) holder).getRootView().getLayoutParams()).getSpanIndex() == 1) {
                outRect.right = ScreenUtil.dpToPx(spacing);
                outRect.left = ScreenUtil.dpToPx(space);
            } else {
                // Spans past the second leave left at 0 and clear right.
                outRect.right = 0;
            }
        } else {
            // Non-grid rows get no spacing on any side.
            outRect.top = 0;
            outRect.bottom = 0;
            outRect.left = 0;
            outRect.right = 0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
