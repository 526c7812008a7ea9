package com.umeng.umzid.pro;

/**
 * 加载轮次
 */

public interface ajc {
    /**
     * Starts loading the rounds into the view the implementation holds.
     */
    void a();
}
