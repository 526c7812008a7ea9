/*
 * Spaces a two-column grid of BrandDetailGoodsListGridVH items and gives every other holder type
 * zero offsets. getItemOffsets reads each item's span index from its root view's
 * GridLayoutManager.LayoutParams. It then splits spacing so outer edges get the full gap and inner
 * edges half, with each value going through ScreenUtil.dpToPx.
 */
package com.alvetec.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.page.brand.adapter.vh.BrandDetailGoodsListGridVH;
import com.umeng.pro.ScreenUtil;

public class BrandDetailRecSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int spacing;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public BrandDetailRecSpaceItemDecoration(Context context, int spacing) {
        this.context = context;
        this.spacing = spacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder=parent.getChildViewHolder(view);
        if(holder instanceof BrandDetailGoodsListGridVH){
            // Dividing as a double keeps the half exact. With spacing 10 the left column gets left
            // 10 and right 5, and the right column left 5 and right 10, so the middle gap is 5 + 5
            // = 10, matching the edges.
            double space= (double) spacing/2;

            outRect.left=0;
            outRect.right = ScreenUtil.dpToPx(spacing);
            outRect.bottom = ScreenUtil.dpToPx(spacing);
            //左列左侧留整个间距、右侧留半个间距，右列反之
            if (((GridLayoutManager.LayoutParams) ((BrandDetailGoodsListGridVH) holder).getRootView().getLayoutParams()).getSpanIndex()==0){
                outRect.right = ScreenUtil.dpToPx(space);
                outRect.left = ScreenUtil.dpToPx(spacing);
            }else if (((GridLayoutManager.LayoutParams) ((BrandDetailGoodsListGridVH) holder).getRootView().getLayoutParams()).getSpanIndex()==1){
                outRect.right = ScreenUtil.dpToPx(spacing);
                outRect.left = ScreenUtil.dpToPx(space);
            }else {
                // A span index of 2 or above keeps left at 0 and clears the right gap.
                outRect.right = 0;
            }
        }else {
            // Headers and other non-grid rows get no space on any side.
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
