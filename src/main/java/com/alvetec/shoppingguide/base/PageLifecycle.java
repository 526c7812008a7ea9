package com.alvetec.shoppingguide.base;

/**
 * Pair of callbacks a page receives when it is shown and when it is hidden.
 */
public interface PageLifecycle {
    void onShow();

    void onHide();
}
