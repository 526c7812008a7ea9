package com.alvetec.shoppingguide.widget.pic;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * ImageView with rounded corners, each corner's radius (px) set on its own.
 */
public class UImageView extends AppCompatImageView {

    private float leftTopRadius;
    private float rightTopRadius;
    private float rightBottomRadius;
    private float leftBottomRadius;
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();

    public UImageView(Context context) {
        super(context);
    }

    public UImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Radii are in px. Each setter calls invalidate() so the new corners show on the next draw.
     */
    public void setAllRadius(int radius) {
        leftTopRadius = radius;
        rightTopRadius = radius;
        rightBottomRadius = radius;
        leftBottomRadius = radius;
        invalidate();
    }

    public void setLeftTopRadius(int radius) {
        leftTopRadius = radius;
        invalidate();
    }

    public void setRightTopRadius(int radius) {
        rightTopRadius = radius;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // With every radius 0 or less, nothing is clipped and the image draws as a plain
        // ImageView, skipping the path work.
        if (leftTopRadius <= 0 && rightTopRadius <= 0 && rightBottomRadius <= 0 && leftBottomRadius <= 0) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // addRoundRect takes eight values, an x and a y radius per corner, clockwise from
        // top-left. Each corner uses one value for both, so corners are circular arcs.
        clipPath.addRoundRect(bounds, new float[]{leftTopRadius, leftTopRadius, rightTopRadius, rightTopRadius,
                rightBottomRadius, rightBottomRadius, leftBottomRadius, leftBottomRadius}, Path.Direction.CW);
        // Restoring to the saved count keeps the clip to this view's own drawing.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
