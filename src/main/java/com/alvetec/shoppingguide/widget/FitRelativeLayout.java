/*
 * Removes the left, top and right system window insets before RelativeLayout handles them, so only
 * the bottom inset reaches the layout. The removed values are saved in systemWindowInsets; API 19
 * takes the fitSystemWindows path with a Rect, and API 20 and up take onApplyWindowInsets.
 */
package com.alvetec.shoppingguide.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

public class FitRelativeLayout extends RelativeLayout {
    /**
     * Indices 0 to 2 hold left, top and right; index 3 is never written by this class.
     */
    private int[] systemWindowInsets = new int[4];

    public FitRelativeLayout(Context paramContext) {
        super(paramContext);
    }

    public FitRelativeLayout(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
    }

    public FitRelativeLayout(Context paramContext, AttributeSet paramAttributeSet,
                             int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
    }

    @Override
    protected final boolean fitSystemWindows(Rect paramRect) {
        // The Rect is edited in place, so super sees zeros on three sides and can only apply the
        // bottom value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            this.systemWindowInsets[0] = paramRect.left;
            this.systemWindowInsets[1] = paramRect.top;
            this.systemWindowInsets[2] = paramRect.right;
            paramRect.left = 0;
            paramRect.top = 0;
            paramRect.right = 0;
        }
        return super.fitSystemWindows(paramRect);
    }

    @Override
    public final WindowInsets onApplyWindowInsets(WindowInsets paramWindowInsets) {
        // Below API 20 the insets come back unchanged and super is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            this.systemWindowInsets[0] = paramWindowInsets.getSystemWindowInsetLeft();
            this.systemWindowInsets[1] = paramWindowInsets.getSystemWindowInsetTop();
            this.systemWindowInsets[2] = paramWindowInsets.getSystemWindowInsetRight();
            return super.onApplyWindowInsets(paramWindowInsets.replaceSystemWindowInsets(0, 0, 0,
                    paramWindowInsets.getSystemWindowInsetBottom()));
        }
        return paramWindowInsets;
    }


}
