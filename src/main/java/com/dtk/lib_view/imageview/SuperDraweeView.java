package com.dtk.lib_view.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.widget.ImageView;
import android.util.AttributeSet;

/**
 * Image view with per-corner rounding and an optional width/height ratio; the target of
 * {@link ImageLoader}, which loads into it with Glide. A plain ImageView, as a drawee view is:
 * setImageResource with an id that names no drawable (the index tabs pass -1 when the server
 * gives no icon) shows nothing instead of throwing.
 */
public class SuperDraweeView extends ImageView {

    /** Corner radii in px: top-left, top-right, bottom-right, bottom-left. */
    private final float[] radii = new float[4];
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float aspectRatio;

    public SuperDraweeView(Context context) {
        this(context, null);
    }

    public SuperDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // CENTER_CROP is the default only when the layout leaves android:scaleType unset, so a
        // scale type given in XML wins.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "scaleType") == null) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    /**
     * Unlike ImageLoader, these int radii are taken as px, not dp.
     */
    public void setAllRadius(int radius) {
        setCornerRadii(radius, radius, radius, radius);
    }

    public void setLeftTopRadius(int radius) {
        radii[0] = radius;
        invalidate();
    }

    public void setRightTopRadius(int radius) {
        radii[1] = radius;
        invalidate();
    }

    /** Height follows the measured width as width / ratio; 0 turns it off. */
    public void setAspectRatio(float aspectRatio) {
        if (this.aspectRatio != aspectRatio) {
            this.aspectRatio = aspectRatio;
            requestLayout();
        }
    }

    void setCornerRadii(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        radii[0] = topLeft;
        radii[1] = topRight;
        radii[2] = bottomRight;
        radii[3] = bottomLeft;
        invalidate();
    }

    float[] getCornerRadii() {
        // Returns a copy: changing it does not change the view or trigger a redraw.
        return radii.clone();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (aspectRatio > 0) {
            int width = getMeasuredWidth();
            // Rounded to nearest: width 1080 with ratio 16/9 gives 608. This replaces the height
            // the parent offered.
            setMeasuredDimension(width, (int) (width / aspectRatio + 0.5f));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // No clip is applied when no corner is rounded; negative radii count as none.
        if (radii[0] <= 0 && radii[1] <= 0 && radii[2] <= 0 && radii[3] <= 0) {
            super.onDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        // Eight values, an x and a y radius per corner, in the order top-left, top-right,
        // bottom-right, bottom-left.
        clipPath.addRoundRect(bounds, new float[]{radii[0], radii[0], radii[1], radii[1],
                radii[2], radii[2], radii[3], radii[3]}, Path.Direction.CW);
        // Restoring to the saved count keeps the clip from reaching anything drawn afterwards.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
