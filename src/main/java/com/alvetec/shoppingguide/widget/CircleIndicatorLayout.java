package com.alvetec.shoppingguide.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Row of dots for a pager; the dot of the current page is highlighted.
 */
public class CircleIndicatorLayout extends LinearLayout {

    private static final int COLOR_SELECTED = Color.parseColor("#FF4646");
    private static final int COLOR_NORMAL = Color.parseColor("#DDDDDD");

    public CircleIndicatorLayout(Context context) {
        super(context);
        init();
    }

    public CircleIndicatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** count dots of width x height px, spacing px apart; the first one selected. */
    public void initIndicators(int count, int width, int height, int spacing) {
        // Old dots are removed, so repeated calls replace the row instead of adding to it. A count
        // of 0 or less leaves it empty.
        removeAllViews();
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(width, height);
            // Spacing goes only between dots, so the row is count*width + (count-1)*spacing px
            // wide. For example, 3 dots of 10 px with spacing 5 gives 40.
            if (i > 0) {
                params.leftMargin = spacing;
            }
            addView(dot, params);
        }
        setCurrentPosition(0);
    }

    /**
     * A position outside 0..count-1 leaves every dot unselected. Each call gives every dot a new
     * drawable.
     */
    public void setCurrentPosition(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(i == position ? COLOR_SELECTED : COLOR_NORMAL);
            getChildAt(i).setBackground(shape);
        }
    }
}
