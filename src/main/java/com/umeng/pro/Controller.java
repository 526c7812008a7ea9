package com.umeng.pro;

/**
 * 接口 描述：打开 / 关闭 控制
 */

public interface Controller
{
    /**
     * Opens and closes an implementing component.
     */
    void open();
    void close();
}
