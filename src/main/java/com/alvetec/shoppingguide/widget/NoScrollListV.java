/*
 * Makes a ListView take the full height of all its rows instead of scrolling, for use inside
 * another scrolling container.
 */
package com.alvetec.shoppingguide.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

public class NoScrollListV extends ListView {
    public NoScrollListV(Context context, AttributeSet paramAttributeSet) {
        super(context, paramAttributeSet);
    }

    @Override
    public void onMeasure(int paramInt1, int paramInt2) {
        // Integer.MAX_VALUE >> 2 is the largest value a MeasureSpec size field holds, so with
        // AT_MOST the list sizes to all its rows.
        super.onMeasure(paramInt1, View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
