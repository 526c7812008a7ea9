/*
 * A GridView that swallows move events so that dragging never scrolls it, while down and up events
 * still reach it for item clicks.
 */
package com.alvetec.shoppingguide.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NoScrollGridView extends GridView {
    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Reporting the move as handled keeps it from the grid's scrolling logic.
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
