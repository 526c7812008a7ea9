/*
 * A GridView that measures its full height so all rows show inside a scrolling parent.
 */
package com.alvetec.shoppingguide.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 用于GridView
 *
 * 高度按完整显示计算
 *
 */

public class MyGridView extends GridView {


    public MyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyGridView(Context context) {
        super(context);
    }

    public MyGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec){
        // MeasureSpec keeps the mode in the top two bits, so Integer.MAX_VALUE >> 2 (536870911)
        // fits as a size; AT_MOST with it lets the grid grow to the height of all its rows.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
