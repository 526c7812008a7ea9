/*
 * Adds vertical gaps between list rows using the raw spacing value. Under a LinearLayoutManager
 * (GridLayoutManager included, since it extends it), the first item gets spacing above and below,
 * and later items only below. For a BaseQuickAdapter, the last item gets no gap below. Other
 * layout managers get spacing above and below every item, with left and right cleared.
 */
package com.alvetec.shoppingguide.util.recycler;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 *
 *
 * 方便线性布局设置 间距的类
 *
 */

public class LinertSpaceItemDecoration1 extends RecyclerView.ItemDecoration {

    private int spacing;

    public LinertSpaceItemDecoration1(Context context, int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (layoutManager instanceof LinearLayoutManager) {
            //第一个条目上下都留间距
            if (parent.getChildAdapterPosition(view) == 0) {

                outRect.top = spacing;
                outRect.bottom = spacing;
            } else {
                if (adapter instanceof BaseQuickAdapter) {
                    BaseQuickAdapter baseQuickAdapter = (BaseQuickAdapter) adapter;
                    //去除最后一个条目的底部间距
                    if (parent.getChildAdapterPosition(view) == baseQuickAdapter.getItemCount() - 1) {
                        outRect.bottom = 0;
                    } else {
                        outRect.bottom = spacing;
                    }
                } else {
                    // Without a BaseQuickAdapter the last item keeps its bottom gap.
                    outRect.bottom = spacing;
                }

            }

        } else {
            outRect.top = spacing;
            outRect.bottom = spacing;
            outRect.left = 0;
            outRect.right = 0;
        }


    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
