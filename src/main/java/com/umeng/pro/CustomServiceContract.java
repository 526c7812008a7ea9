/*
 * init prepares the screen; loadData(action) fetches its contents.
 */
package com.umeng.pro;

public interface CustomServiceContract {
    void init();

    void loadData(int action);
}
