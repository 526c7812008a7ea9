package com.umeng.pro;

/**
 * 接口 描述：可见性
 */
public interface Visibility
{
    /**
     * Show and hide operations for an implementing component.
     */
    void show();
    void hide();
}
