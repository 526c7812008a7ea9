package com.umeng.pro;

/**
 * Display style the server's system config chose for goods lists.
 */
public class StyleConfig {

    /**
     * Static and never initialised here, so it reads 0 until set.
     */
    public static int goodsStyle;
}
