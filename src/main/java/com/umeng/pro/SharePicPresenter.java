/*
 * Declares the picture tab presenter calls, init and render, which SharePicFragmentPresenter
 * implements.
 */
package com.umeng.pro;

//fragment

public interface SharePicPresenter {
    void init();

    void render();
}
