/*
 * A ViewPager that leaves a touch with its children until the active finger has moved past
 * touchSlop from where it went down, and only then defers to ViewPager's own interception. Down
 * and secondary-down events record the active pointer and its starting point; move events measure
 * displacement from that point along each axis.
 */
package com.alvetec.shoppingguide.widget;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that only intercepts move events once they pass the touch slop.
 */
public class HackyViewPager extends ViewPager {
    private static final int INVALID_POINTER_ID = -1;
    /**
     * Id of the finger whose movement is measured; a newly pressed finger takes over.
     */
    private int activePointerId = INVALID_POINTER_ID;

    private float lastX;
    private float lastY;

    /**
     * Threshold in pixels compared with the absolute displacement on each axis.
     */
    private int touchSlop;

    private int initialX;
    private int initialY;

    public HackyViewPager(Context context) {
        super(context);
    }

    public HackyViewPager(Context context, AttributeSet attrs){
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = MotionEventCompat.getPointerId(ev, 0);
                // Adding 0.5 before the int cast rounds non-negative coordinates to the nearest
                // pixel, so 10.6 becomes 11.
                initialX = (int) (ev.getX() + 0.5f);
                initialY = (int) (ev.getY() + 0.5f);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                final int pointerIndex = MotionEventCompat.getActionIndex(ev);
                final int pointerId = MotionEventCompat.getPointerId(ev, pointerIndex);
                activePointerId = pointerId;
                initialX = (int) (MotionEventCompat.getX(ev, pointerIndex) + 0.5f);
                initialY = (int) (MotionEventCompat.getY(ev, pointerIndex) + 0.5f);
                break;
            case MotionEvent.ACTION_MOVE:
                final int pointerIndex2 = MotionEventCompat.findPointerIndex(ev, activePointerId);
                // The tracked pointer is not in this event, so the pager does not intercept.
                if (pointerIndex2 < 0) {
                    return false;
                }
                int x = (int)(MotionEventCompat.getX(ev, pointerIndex2) + 0.6f);
                int y = (int)(MotionEventCompat.getY(ev, pointerIndex2) + 0.5f);
                int dx = x - initialX;
                int dy = y - initialY;
                boolean canScroll = false;
                // intercept once the move passes the touch slop in either direction
                if (Math.abs(dx) > touchSlop) {
                    canScroll = true;
                }
                if (Math.abs(dy) > touchSlop) {
                    canScroll = true;
                }
                // Example: with a slop of 8, a move from (100, 50) to (112, 52) gives dx 12, so
                // ViewPager decides; a move to (105, 53) stays with the child.
                return canScroll && super.onInterceptTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }
}
