/*
 * Spaces a two-column grid of NormGoodsListGridVH1 items, putting the vertical gap below or above
 * each item depending on the direction given to the constructor. Horizontally, the left column
 * gets the full gap on its left and half on its right, and the right column the reverse.
 * ModuleEmptyPlaceVH and all other holders get zero offsets. Every spacing value passes through
 * ScreenUtil.dpToPx.
 */
package com.alvetec.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.adapter.holder.ModuleEmptyPlaceVH;
import com.alvetec.shoppingguide.adapter.holder.NormGoodsListGridVH1;
import com.umeng.pro.ScreenUtil;

public class NineNewListSpaceItemDecoration extends RecyclerView.ItemDecoration {
    /**
     * These values are passed as the constructor's direction and are only compared, never used in
     * arithmetic.
     */
    public static final int DIRECTION_UP = -1;
    public static final int DIRECTION_DOWN = 1;
    private Context context;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;
    private int spacing;
    private int direction;

    public NineNewListSpaceItemDecoration(Context context, int spacing, int direction) {
        this.context = context;
        this.spacing = spacing;
        this.direction = direction;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder=parent.getChildViewHolder(view);
        if(holder instanceof NormGoodsListGridVH1){
            //DIRECTION_UP时间距留在底部，否则留在顶部
            if (direction == DIRECTION_UP){
                outRect.top = 0;

                outRect.bottom = ScreenUtil.dpToPx(spacing);

            }else {
                outRect.top = ScreenUtil.dpToPx(spacing);
                outRect.bottom = 0;

            }
                outRect.left=0;

                outRect.right = ScreenUtil.dpToPx(spacing);


            // The span index is read once here. The cast needs the root view to hold
            // GridLayoutManager.LayoutParams, so the list must use a GridLayoutManager.
            int spanIndex=((GridLayoutManager.LayoutParams) ((NormGoodsListGridVH1) holder).getRootView().getLayoutParams()).getSpanIndex();

            // With spacing 10, span 0 gets left 10 and right 5, and span 1 gets left 5 and right
            // 10, so the gap between columns totals 10.
            double space= (double) spacing/2;
            //左列左侧留整个间距、右侧留半个间距，右列反之
            if (spanIndex==0){
                outRect.right = ScreenUtil.dpToPx(space);
                outRect.left = ScreenUtil.dpToPx(spacing);
            }else if (spanIndex==1){
                outRect.right = ScreenUtil.dpToPx(spacing);
                outRect.left = ScreenUtil.dpToPx(space);
            }else {
                // Spans past the second keep left at 0 and lose the right gap, while the vertical
                // gap set above still applies.
                outRect.right = 0;
            }


        }else if(holder instanceof ModuleEmptyPlaceVH){
            outRect.top=0;
            outRect.bottom=0;
            outRect.left=0;
            outRect.right=0;
        }else {
            outRect.top=0;
            outRect.bottom=0;
            outRect.left=0;
            outRect.right=0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }
}
