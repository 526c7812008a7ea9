package com.alvetec.shoppingguide.page.search0724.util;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;
import android.view.View;

/**
 * Scroll view that does not jump to a child when the child takes focus (for instance a flow
 * layout refilled with new words); it scrolls only when the user or the code asks.
 */
public class NoAutoSlideScrollView extends NestedScrollView {

    public NoAutoSlideScrollView(Context context) {
        super(context);
    }

    public NoAutoSlideScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoAutoSlideScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void requestChildFocus(View child, View focused) {
        // Record the focus; the scroll-to-focused-child is a no-op as the scroll delta is always 0.
        super.requestChildFocus(child, focused);
    }

    /**
     * With a delta of 0, focus changes and child-rectangle requests never scroll; explicit scroll
     * calls still do.
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }
}
