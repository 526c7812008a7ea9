/*
 * Declares the start and stop calls that an implementing presenter must provide.
 */
package com.umeng.pro;

public interface PresenterLifecycle {
    public abstract void start();
    public abstract void stop();
}
