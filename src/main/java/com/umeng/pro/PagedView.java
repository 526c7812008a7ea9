/*
 * Page lifecycle view that adds refreshing and loading more pages.
 */
package com.umeng.pro;

import com.alvetec.shoppingguide.base.PageLifecycle;

/**
 * 接口 描述：分页加载更多
 */

public interface PagedView extends PageLifecycle
{
    void refresh();
    void loadMore();
}
