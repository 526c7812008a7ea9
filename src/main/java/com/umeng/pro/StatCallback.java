/*
 * Two notifications: one at start and one at end.
 */
package com.umeng.pro;

public interface StatCallback {

    void onStart();

    void onEnd();
}
