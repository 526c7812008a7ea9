package com.umeng.pro;

/**
 * Abstraction of lifecycle events
 */
public interface Lifecycle2
{
    /**
     * Lifecycle callbacks for an implementing component.
     */
    void start();
    void pause();
    void stop();
}
