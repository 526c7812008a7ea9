package com.dtk.lib_view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Horizontal scroll indicator for a sideways RecyclerView: a track with a thumb that follows the
 * list's scroll position.
 */
public class RecScrollBar extends View {

    private final Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private RecyclerView recyclerView;

    public RecScrollBar(Context context) {
        this(context, null);
    }

    public RecScrollBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        bgPaint.setColor(0xFFE0E0E0);
        indicatorPaint.setColor(0xFFFE3738);
    }

    public void bindRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Redraws on every scroll step so the thumb follows the list.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView rv, int dx, int dy) {
                invalidate();
            }
        });
        invalidate();
    }

    public void setBgColor(int color) {
        bgPaint.setColor(color);
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorPaint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Half the height as the corner radius gives fully rounded ends.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, bgPaint);
        // The track is drawn even before a list is bound.
        if (recyclerView == null) {
            return;
        }
        int range = recyclerView.computeHorizontalScrollRange();
        int extent = recyclerView.computeHorizontalScrollExtent();
        int offset = recyclerView.computeHorizontalScrollOffset();
        // No thumb when nothing can scroll. This also keeps range - extent above zero for the
        // division below.
        if (range <= 0 || extent >= range) {
            return;
        }
        // The thumb width is the visible share of the content: a 300 px bar with range 1000 and
        // extent 250 gives a 75 px thumb.
        float thumb = getWidth() * (float) extent / range;
        // Maps offset 0..range-extent onto 0..width-thumb: offset 375 of 750 puts the left edge at
        // (300 - 75) * 0.5 = 112.5.
        float left = (getWidth() - thumb) * offset / (float) (range - extent);
        rect.set(left, 0, left + thumb, getHeight());
        canvas.drawRoundRect(rect, radius, radius, indicatorPaint);
    }
}
