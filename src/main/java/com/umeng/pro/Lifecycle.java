/*
 * Two-method interface for objects that can be started and stopped; implementations define what
 * each call does.
 */
package com.umeng.pro;

public interface Lifecycle {

    void start();

    void stop();
}
