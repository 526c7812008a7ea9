package com.umeng.pro;

/**
 * Presenter side of the points detail page (PointDetailActivity).
 */
public interface PointCallback {

    /**
     * Sets up the filters and the list, then makes the first load.
     */
    void onComplete();

    /**
     * Reloads from page 1; loadType 70001 shows the loading state, others clear the message.
     */
    void onResult(int loadType);
}
