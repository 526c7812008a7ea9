package com.alvetec.shoppingguide.page.index.category.widget.vertical;

import android.view.MotionEvent;
import android.view.View;

/**
 * Set on a page's list: a drag past the end of the list turns to the next page, a drag past its
 * top to the previous one.
 */
public class ViewPagerTouchListener implements View.OnTouchListener {

    /**
     * Vertical travel in pixels needed before a release turns the page.
     */
    private static final float MIN_DRAG = 150f;

    private final DummyViewPager viewPager;
    private float downY;
    private boolean tracking;

    public ViewPagerTouchListener(DummyViewPager viewPager) {
        this.viewPager = viewPager;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getRawY();
                tracking = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // With no ACTION_DOWN seen, the first move becomes the start point.
                if (!tracking) {
                    downY = event.getRawY();
                    tracking = true;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (tracking && viewPager != null && viewPager.getAdapter() != null) {
                    float dy = event.getRawY() - downY;
                    int current = viewPager.getCurrentItem();
                    // An upward drag (dy negative) turns the page only once the list is at its end
                    // and a next page exists; a downward drag at the top mirrors this.
                    if (dy < -MIN_DRAG && !v.canScrollVertically(1)
                            && current + 1 < viewPager.getAdapter().getCount()) {
                        viewPager.setCurrentItem(current + 1);
                    } else if (dy > MIN_DRAG && !v.canScrollVertically(-1) && current > 0) {
                        viewPager.setCurrentItem(current - 1);
                    }
                }
                tracking = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                tracking = false;
                break;
            default:
                break;
        }
        // Never consumes the touch, so the list keeps scrolling normally.
        return false;
    }
}
