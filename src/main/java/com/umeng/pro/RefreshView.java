/*
 * Page lifecycle view that adds a single refresh operation.
 */
package com.umeng.pro;

import com.alvetec.shoppingguide.base.PageLifecycle;

/**
 * 接口 描述：刷新
 */

public interface RefreshView extends PageLifecycle
{
    void refresh();
}
