/*
 * Spaces a two-column grid of PointStoreReListVH items and zeros the offsets of every other holder
 * type. The span index comes straight from the item view's GridLayoutManager.LayoutParams. Outer
 * edges get the full spacing and inner edges half, with every value passed through
 * ScreenUtil.dpToPx. Each item gets a bottom gap and no top gap is written.
 */
package com.alvetec.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.page.point.adapter.vh.PointStoreReListVH;
import com.umeng.pro.ScreenUtil;

public class PointStoreSpaceItemDecoration extends RecyclerView.ItemDecoration {

    private Context context;
    private int spacing;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    public PointStoreSpaceItemDecoration(Context context, int spacing) {
        this.context = context;
        this.spacing = spacing;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder=parent.getChildViewHolder(view);
        if(holder instanceof PointStoreReListVH){
            // Half is computed as a double. With spacing 10, the left column gets 10 and 5 and the
            // right column 5 and 10, so the middle gap equals the edge gap.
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
                // A third or later span keeps left at 0 and drops the right gap.
                outRect.right = 0;
            }
        }else {
            // Items that are not grid rows get no space on any side.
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
