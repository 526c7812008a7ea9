/*
 * Declares the text tab presenter calls, init and setData, which ShareTextFragmentPresenter
 * implements.
 */
package com.umeng.pro;

//fragment

public interface ShareTextTabPresenter {
    void init();

    void setData();
}
