/*
 * Gives spacing to search result cards in a RecyclerView, in a two-column grid mode or a linear
 * mode. Only SearchGoodsListGridVH (grid) or SearchGoodsListLinearVH (linear) holders get offsets;
 * every other holder gets an empty rect. Both modes read the span index from
 * GridLayoutManager.LayoutParams, so a GridLayoutManager must lay out the list in either mode.
 */
package com.alvetec.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alvetec.shoppingguide.page.search0724.adapter.vh.SearchGoodsListGridVH;
import com.alvetec.shoppingguide.page.search0724.adapter.vh.SearchGoodsListLinearVH;
import com.umeng.pro.ScreenUtil;
import com.dtk.lib_base.log.LogUtil;

public class SearchNewListSpaceItemDecoration extends RecyclerView.ItemDecoration {

    public static final int LAYOUT_TYPE_LINEAR = 0X01;

    public static final int LAYOUT_TYPE_GRID = 0X02;

    private int spacing;

    private int layoutType;

    private Context context;
    private GridLayoutManager.SpanSizeLookup spanSizeLookup;

    /**
     * Any layoutType other than LAYOUT_TYPE_GRID takes the linear branch; spacing is always passed
     * through ScreenUtil.dpToPx before it is used.
     */
    public SearchNewListSpaceItemDecoration(Context context, int layoutType, int spacing) {
        this.context = context;
        this.layoutType = layoutType;
        this.spacing = spacing;
    }


    // 设置每个条目的偏移量
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.ViewHolder tempHolder = parent.getChildViewHolder(view);
        if (layoutType == LAYOUT_TYPE_GRID) {

            if (tempHolder instanceof SearchGoodsListGridVH) {
                // Each column puts half the spacing on its inner side, so the two halves add up to
                // one full gap between the columns.
                double pSpacing = spacing / 2.0;
                // 获取view 的下标位置
                if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) != 1) {
                }
                // top、left、right、bottom分别表示上、左、右、下的偏移量
                outRect.top = ScreenUtil.dpToPx(0.0);
                // Rows are separated by the bottom offset alone, so the first row sits flush with
                // the top.
                outRect.bottom = ScreenUtil.dpToPx(spacing);

                LogUtil.log("SearchNewListSpaceItemDecoration-getItemOffsets-LAYOUT_TYPE_GIRD-getChildLayoutPosition->" + parent.getChildLayoutPosition(view));
                int spanIndex = ((GridLayoutManager.LayoutParams) tempHolder.itemView.getLayoutParams()).getSpanIndex();
                LogUtil.log("SearchNewListSpaceItemDecoration-getItemOffsets-LAYOUT_TYPE_GIRD-spanIndex->" + spanIndex);
                // With spacing 10: column 0 gets left 10 and right 5, column 1 gets left 5 and
                // right 10, giving 10 at both outer edges and 5 + 5 = 10 between the columns.
                if (spanIndex == 0) {
                    outRect.right = ScreenUtil.dpToPx(pSpacing);
                    outRect.left = ScreenUtil.dpToPx(spacing);
                } else if (spanIndex == 1) {
                    outRect.right = ScreenUtil.dpToPx(spacing);
                    outRect.left = ScreenUtil.dpToPx(pSpacing);
                } else {
                    // A third or later column gets no right offset, and its left keeps whatever
                    // outRect held on entry.
                    outRect.right = 0;
                }
            } else {
                // Headers, footers and other holder types take up no extra space.
                outRect.top = 0;
                outRect.bottom = 0;
                outRect.left = 0;
                outRect.right = 0;
            }
        } else {
            if (tempHolder instanceof SearchGoodsListLinearVH) {
                // 获取view 的下标位置
                if (parent.getChildLayoutPosition(view) == 0 || parent.getChildLayoutPosition(view) != 1) {
                }
                // Starting values for a linear card; the span check below then sets the right side
                // again.
                outRect.top = ScreenUtil.dpToPx(spacing);
                outRect.bottom = ScreenUtil.dpToPx(0.0);
                outRect.left = 0;
                outRect.right = ScreenUtil.dpToPx(spacing);

                // Same cast as the grid branch, so this throws ClassCastException if the item
                // lacks GridLayoutManager.LayoutParams.
                int spanIndex = ((GridLayoutManager.LayoutParams) tempHolder.itemView.getLayoutParams()).getSpanIndex();
                LogUtil.log("SearchNewListSpaceItemDecoration-getItemOffsets-LAYOUT_TYPE_LINEAR-spanIndex->" + spanIndex);
                // Only span 0 keeps the right gap; span 1 and beyond end flush with the right
                // edge.
                if (spanIndex == 0) {
                    outRect.right = ScreenUtil.dpToPx(spacing);
                } else if (spanIndex == 1) {
                    outRect.right = 0;
                } else {
                    outRect.right = 0;
                }
            } else {
                outRect.top = 0;
                outRect.bottom = 0;
                outRect.left = 0;
                outRect.right = 0;
            }
        }
    }


    // 绘制
    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
