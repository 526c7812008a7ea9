package com.dtk.lib_view.guideview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Guide overlay laid over a page (only held as a field by its caller).
 */
public class GuideView extends FrameLayout {

    public GuideView(Context context) {
        super(context);
    }

    /**
     * Inflation from XML needs this two-argument constructor; it only forwards to FrameLayout.
     */
    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
