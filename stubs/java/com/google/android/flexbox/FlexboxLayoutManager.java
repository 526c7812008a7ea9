package com.google.android.flexbox;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for flexbox-layout 1.x's FlexboxLayoutManager (support-library RecyclerView): places
 * the items left to right in rows, wrapping to a new row when one does not fit (FlexWrap.WRAP) or
 * keeping one row (NOWRAP); each row's free space is placed by JustifyContent. Scrolls vertically;
 * with a wrap_content height it lays out every row so the RecyclerView can take their height.
 */
public class FlexboxLayoutManager extends RecyclerView.LayoutManager {

    private int mFlexDirection;
    private int mFlexWrap;
    private int mJustifyContent = JustifyContent.FLEX_START;

    private final List<Rect> mFrames = new ArrayList<>();
    private int mContentHeight;
    private int mScrollOffset;

    public FlexboxLayoutManager(Context context) {
        this(context, FlexDirection.ROW, FlexWrap.WRAP);
    }

    public FlexboxLayoutManager(Context context, int flexDirection) {
        this(context, flexDirection, FlexWrap.WRAP);
    }

    public FlexboxLayoutManager(Context context, int flexDirection, int flexWrap) {
        // Kept but never read: every direction lays items out in rows here, while flexbox-layout
        // also lays them out in columns and in reverse.
        mFlexDirection = flexDirection;
        mFlexWrap = flexWrap;
        setAutoMeasureEnabled(true);
    }

    public void setFlexDirection(int flexDirection) {
        if (mFlexDirection != flexDirection) {
            mFlexDirection = flexDirection;
            requestLayout();
        }
    }

    public void setFlexWrap(int flexWrap) {
        if (mFlexWrap != flexWrap) {
            mFlexWrap = flexWrap;
            requestLayout();
        }
    }

    public void setJustifyContent(int justifyContent) {
        if (mJustifyContent != justifyContent) {
            mJustifyContent = justifyContent;
            requestLayout();
        }
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        if (lp instanceof RecyclerView.LayoutParams) {
            return new LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) lp);
        }
        return new LayoutParams(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            mFrames.clear();
            mContentHeight = 0;
            mScrollOffset = 0;
            return;
        }
        computeFrames(recycler);
        mScrollOffset = Math.max(0, Math.min(mScrollOffset, mContentHeight - visibleHeight()));
        fill(recycler);
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || mFrames.isEmpty()) {
            return 0;
        }
        int max = Math.max(0, mContentHeight - getHeight());
        int offset = Math.max(0, Math.min(mScrollOffset + dy, max));
        int consumed = offset - mScrollOffset;
        mScrollOffset = offset;
        detachAndScrapAttachedViews(recycler);
        fill(recycler);
        for (RecyclerView.ViewHolder holder : new ArrayList<>(recycler.getScrapList())) {
            recycler.recycleView(holder.itemView);
        }
        return consumed;
    }

    private int visibleHeight() {
        return getHeightMode() == View.MeasureSpec.EXACTLY ? getHeight() : Integer.MAX_VALUE;
    }

    /** Measures every item and works out its place (margins included) in content coordinates. */
    private void computeFrames(RecyclerView.Recycler recycler) {
        mFrames.clear();
        int lineLimit = getWidthMode() == View.MeasureSpec.UNSPECIFIED ? Integer.MAX_VALUE
                : getWidth() - getPaddingLeft() - getPaddingRight();
        int top = getPaddingTop();
        int lineStart = 0;
        int lineWidth = 0;
        int lineHeight = 0;
        int count = getItemCount();
        for (int i = 0; i < count; i++) {
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int width = getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin;
            detachAndScrapView(view, recycler);
            if (mFlexWrap != FlexWrap.NOWRAP && i > lineStart && lineWidth + width > lineLimit) {
                justifyLine(lineStart, i, lineLimit - lineWidth);
                top += lineHeight;
                lineStart = i;
                lineWidth = 0;
                lineHeight = 0;
            }
            int left = getPaddingLeft() + lineWidth;
            mFrames.add(new Rect(left, top, left + width, top + height));
            lineWidth += width;
            lineHeight = Math.max(lineHeight, height);
        }
        justifyLine(lineStart, count, lineLimit - lineWidth);
        mContentHeight = top + lineHeight + getPaddingBottom();
    }

    private void justifyLine(int from, int to, int freeSpace) {
        if (freeSpace <= 0 || freeSpace == Integer.MAX_VALUE) {
            return;
        }
        // Any other value, such as SPACE_BETWEEN or SPACE_AROUND, gives no shift here and so acts
        // as FLEX_START; flexbox-layout spreads the free space between and around the items.
        int shift = mJustifyContent == JustifyContent.FLEX_END ? freeSpace
                : mJustifyContent == JustifyContent.CENTER ? freeSpace / 2 : 0;
        for (int i = from; i < to; i++) {
            mFrames.get(i).offset(shift, 0);
        }
    }

    /** Adds and places the items that fall in the visible part. */
    private void fill(RecyclerView.Recycler recycler) {
        int visible = visibleHeight();
        for (int i = 0; i < mFrames.size(); i++) {
            Rect frame = mFrames.get(i);
            if (frame.bottom - mScrollOffset < 0 || (long) frame.top - mScrollOffset > visible) {
                continue;
            }
            View view = recycler.getViewForPosition(i);
            addView(view);
            measureChildWithMargins(view, 0, 0);
            layoutDecoratedWithMargins(view, frame.left, frame.top - mScrollOffset,
                    frame.right, frame.bottom - mScrollOffset);
        }
    }

    /** Item layout params of the flexbox layout manager. */
    public static class LayoutParams extends RecyclerView.LayoutParams {

        /**
         * Carries only size and margins; flexbox-layout's item params also hold flex grow, shrink,
         * basis and align-self, which this stub neither has nor uses.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }

        public LayoutParams(RecyclerView.LayoutParams source) {
            super(source);
        }
    }
}
