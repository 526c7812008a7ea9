/*
 * Declares the share activity presenter calls, init and loadData, which ShareActivityPresenterImpl
 * implements.
 */
package com.umeng.pro;

//activity

public interface ShareActivityPresenter {
    void init();

    void loadData();
}
