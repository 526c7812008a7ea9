package com.umeng.pro;

/**
 * Abstraction of lifecycle events
 */
public interface PausableLifecycle
{
    /**
     * Lifecycle callbacks for an implementing component.
     */
    void start();
    void pause();
    void stop();
}
