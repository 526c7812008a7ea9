/*
 * A ScrollView that reports each scroll position change to one optional listener and does not
 * scroll on its own to bring a focused child into view.
 */
package com.alvetec.shoppingguide.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.ScrollView;

public class NotifyingScrollView extends ScrollView{

    public NotifyingScrollView(Context paramContext) {
        super(paramContext);
    }

    public NotifyingScrollView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public NotifyingScrollView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    /**
     * Holds one listener at a time; setting another replaces it, and null turns reporting off.
     */
    private OnScrollChangedListener paramOnScrollChangedListener;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (paramOnScrollChangedListener != null) {
            // Called after super, with the new offsets l and t and the old ones oldl and oldt, in
            // pixels.
            paramOnScrollChangedListener.onScrollChanged2(this, l, t, oldl, oldt);
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        paramOnScrollChangedListener = listener;
    }

    public interface OnScrollChangedListener {
        void onScrollChanged2(ScrollView who, int l, int t, int oldl, int oldt);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        // ScrollView uses this delta to reveal a child that gains focus or asks to be shown;
        // returning zero leaves the scroll position where it is.
        return 0;
    }
}
