/*
 * Sets per-item margins for a StaggeredGridLayoutManager list. Full-span rows get no side or
 * bottom margin, while the spacing for items in columns 0 and 1 is split so the outer edges and
 * the gap between the columns come out equal.
 */
package com.alvetec.shoppingguide.page.index.home.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.alvetec.shoppingguide.page.index.home.adapter.vh.pick.HomeModuleRecommendTitleNewVH;
import com.umeng.pro.ScreenUtil;
import com.umeng.pro.LogUtils;

/**
 * recyclerView item 分割线
 */

public class HomePickSpaceItemDecoration extends RecyclerView.ItemDecoration {
    // 分割线大小
    private int spaceSize;
    //间隔
    private int itemSpacing;
    private Context context;

    public HomePickSpaceItemDecoration(Context context, int spaceSize) {
        this.spaceSize = spaceSize;
        this.context=context;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder holder=parent.getChildViewHolder(view);
        // The cast assumes the RecyclerView uses StaggeredGridLayoutManager; with any other layout
        // manager it throws ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams=(StaggeredGridLayoutManager.LayoutParams)view.getLayoutParams();
        // When isFullSpan() is true, left, right and bottom are zeroed. Only the top differs by holder
        // type.
        if (layoutParams.isFullSpan()) {
           outRect.left=0;
           outRect.bottom=0;
           outRect.right=0;
           if (holder instanceof HomeModuleRecommendTitleNewVH){
               outRect.top = ScreenUtil.dpToPx(8.0);
           }else {
               // A top of -1 pulls the item up by one pixel, so it overlaps the row above.
               outRect.top=-1;
           }
        } else {
            // Recomputed from dp on every call. With itemSpacing at 20 px, column 0 gets left 20
            // and right 10, and column 1 gets left 10 and right 20. Both outer edges are 20, and
            // the two inner halves add up to a 20 px gap.
            itemSpacing = ScreenUtil.dpToPx(spaceSize);
            int spanIndex=((StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanIndex();//获取当前item所在的列
            LogUtils.debug("HomePickSpaceItemDecoration-getItemOffsets-LAYOUT_TYPE_GIRD-spanIndex->" + spanIndex);
            if (spanIndex == 0) {
                outRect.right = itemSpacing / 2;
                outRect.left = itemSpacing;
            } else if (spanIndex == 1) {
                outRect.right = itemSpacing;
                outRect.left = itemSpacing / 2;
            }else {
                // A span index above 1 only sets right to 0; left keeps the value it came in with.
                outRect.right=0;
            }
            outRect.bottom = itemSpacing;
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c,parent,state);
    }
}
