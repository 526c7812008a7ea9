package com.alvetec.shoppingguide.widget;

/**
 * A scrolling view that can be sent back to a position (back-to-top buttons).
 */
public interface ScrollHost {

    /**
     * Has the same signature as View.scrollTo(int, int), so a View subclass satisfies it without
     * extra code.
     */
    void scrollTo(int x, int y);
}
