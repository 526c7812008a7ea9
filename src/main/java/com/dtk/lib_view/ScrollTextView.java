package com.dtk.lib_view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * Single-line text that keeps scrolling from right to left by {@link #setSpeed(int)} px a frame,
 * until {@link #setStopScroll(boolean)} stops it.
 */
public class ScrollTextView extends AppCompatTextView {

    /**
     * Pixels moved per drawn frame; a larger value scrolls faster.
     */
    private int speed = 1;
    private boolean stopScroll;
    private float offset;

    public ScrollTextView(Context context) {
        this(context, null);
    }

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setHorizontallyScrolling(true);
    }

    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public void setStopScroll(boolean stopScroll) {
        this.stopScroll = stopScroll;
        invalidate();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // New text starts again from the right edge.
        offset = 0;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float textWidth = getPaint().measureText(getText().toString());
        // A stopped scroll, or text that fits, is drawn normally and is not animated.
        if (stopScroll || textWidth <= getWidth() - getPaddingLeft() - getPaddingRight()) {
            super.onDraw(canvas);
            return;
        }
        // Centres the line in the padded area. Ascent is negative, so subtracting it moves down to
        // the baseline.
        float y = getPaddingTop() - getPaint().ascent()
                + (getHeight() - getPaddingTop() - getPaddingBottom() - getPaint().descent() + getPaint().ascent()) / 2f;
        getPaint().setColor(getCurrentTextColor());
        canvas.drawText(getText().toString(), getWidth() - offset, y, getPaint());
        offset += speed;
        // Restarts once the text's right end has passed the left edge: with width 300 and text
        // 500, that is after offset 800.
        if (offset > getWidth() + textWidth) {
            offset = 0;
        }
        // Schedules the next frame, so the view keeps redrawing while it scrolls.
        postInvalidateOnAnimation();
    }
}
