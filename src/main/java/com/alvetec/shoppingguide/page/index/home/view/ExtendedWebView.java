/*
 * A nested-scrolling web view that controls touch interception by its grandparent view, reports
 * scroll position to a listener, and asks for audio focus when paused. onTouchEvent asks the view
 * two levels up not to intercept single-finger downs and moves, unless the last overscroll was
 * clamped horizontally, and always asks this during multi-finger gestures. onOverScrolled keeps
 * that flag current. onScrollChanged sorts each scroll into bottom, top or in between and calls
 * the matching listener method. setAudioFocusHandler supplies the manager and listener that
 * onPause uses.
 */
package com.alvetec.shoppingguide.page.index.home.view;

import android.content.Context;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.dtk.lib_base.log.LogUtil;
import com.tobiasrohloff.view.NestedScrollWebView;

public class ExtendedWebView extends NestedScrollWebView {

    /**
     * Set from clampedX in onOverScrolled and reset on each ACTION_DOWN; while true, moves let the
     * grandparent intercept.
     */
    private boolean overScrolled = false;
    private OnScrollChangeListener scrollListener;
    private AudioManager audioManager;
    private AudioManager.OnAudioFocusChangeListener audioFocusListener;

    public ExtendedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExtendedWebView(Context context) {
        super(context);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    overScrolled = false;
                    // Needs a parent and a grandparent; without them getParent() returns null and
                    // this call throws.
                    getParent().getParent().requestDisallowInterceptTouchEvent(true);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // For example, after a horizontal clamp overScrolled is true, so false is
                    // passed and the grandparent may take over the rest of the drag.
                    getParent().getParent().requestDisallowInterceptTouchEvent(overScrolled ? false : true);
                    break;
                default:
                    // Up, cancel and any other action hand interception back to the grandparent.
                    getParent().getParent().requestDisallowInterceptTouchEvent(false);
                    break;
            }
        } else {
            // With two or more pointers the grandparent is kept from intercepting, whatever the
            // overscroll flag says.
            getParent().getParent().requestDisallowInterceptTouchEvent(true);
        }

        return super.onTouchEvent(event);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        overScrolled = clampedX;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Content height times scale gives the scaled content height; for example, with content
        // 1000 and scale 2 that is 2000, and a view 800 high scrolled to 1200 gives 2000 too,
        // which counts as the bottom.
        float webViewContentHeight = getContentHeight() * getScale();
        float webViewCurrentHeight = getHeight() + getScrollY();
        LogUtil.log("ExtendedWebView--onScrollChanged-getScrollY()->" + getScrollY());
        // Counts as the bottom when within one pixel of the scaled content height
        if (Math.abs(webViewContentHeight - webViewCurrentHeight) < 1) {
            LogUtil.log("ExtendedWebView--onScrollChanged-->已经处于底端");
            if (scrollListener != null) {
                scrollListener.onScrolledToBottom(l, t, oldl, oldt);
            }
        } else if (getScrollY() == 0) {
            LogUtil.log("ExtendedWebView--onScrollChanged-->已经处于顶端");
            if (scrollListener != null) {
                scrollListener.onScrolledToTop(l, t, oldl, oldt);
            }
        } else {
            if (scrollListener != null) {
                scrollListener.onScrolling(l, t, oldl, oldt);
            }
        }
    }

    public void setOnScrollChangeListener(OnScrollChangeListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public interface OnScrollChangeListener {
        void onScrolledToBottom(int l, int t, int oldl, int oldt);

        void onScrolledToTop(int l, int t, int oldl, int oldt);

        void onScrolling(int l, int t, int oldl, int oldt);
    }

    @Override
    public void onPause() {
        if (audioManager != null && audioFocusListener != null) {
            int requests = 0;
            // At most ten requests: the tenth refusal brings requests to 10 and breaks the loop.
            while (audioManager.requestAudioFocus(audioFocusListener,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) != AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                if (++requests >= 10) {
                    break;
                }
            }
        }
        // The pause goes ahead whether or not focus was granted.
        super.onPause();
    }

    public void setAudioFocusHandler(AudioManager audio, AudioManager.OnAudioFocusChangeListener change) {
        audioManager = audio;
        audioFocusListener = change;
    }
}
