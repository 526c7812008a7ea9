/*
 * Applies two-column grid spacing to every item with no holder type check. Outer edges get the
 * full spacing, inner edges get half, and each item gets a bottom gap, all passed through
 * ScreenUtil.dpToPx.
 */
package com.alvetec.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.umeng.pro.ScreenUtil;

public class RecommendSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int spacing;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public RecommendSpaceItemDecoration(Context context, int spacing) {
        this.context = context;
        this.spacing = spacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The holder only supplies itemView. Every child, headers included, must carry
        // GridLayoutManager.LayoutParams, or the cast below throws ClassCastException.
        RecyclerView.ViewHolder holder=parent.getChildViewHolder(view);

        // Example with spacing 8: span 0 gets left 8 and right 4, and span 1 gets left 4 and right
        // 8.
        double space= (double) spacing/2;
        outRect.left=0;
        outRect.right = ScreenUtil.dpToPx(spacing);
        outRect.bottom = ScreenUtil.dpToPx(spacing);
        //左列左侧留整个间距、右侧留半个间距，右列反之
        if (((GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).getSpanIndex()==0){
            outRect.right = ScreenUtil.dpToPx(space);
            outRect.left = ScreenUtil.dpToPx(spacing);
        }else if (((GridLayoutManager.LayoutParams) holder.itemView.getLayoutParams()).getSpanIndex()==1){
            outRect.right = ScreenUtil.dpToPx(spacing);
            outRect.left = ScreenUtil.dpToPx(space);
        }else {
            // Other spans get no right gap, and left stays at 0.
            outRect.right = 0;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

    }
}
