package com.umeng.pro;

/**
 * 接口 描述：可消失
 */
public interface Dismissable
{
    /**
     * Removes the component from view.
     */
    void dismiss();
}
