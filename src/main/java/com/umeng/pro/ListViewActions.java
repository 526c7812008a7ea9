/*
 * Declares the list-screen callbacks a presenter implements: setup, refresh, paging, scroll
 * reporting and listener registration.
 */
package com.umeng.pro;

public interface ListViewActions {
    //初始化方法
    void init();
    //刷新方法
    void refresh(int msg_code);
    //加载更多
    void loadMore();
    //监听列表滑动状态
    void reportScrollState(int state);
    //监听列表的可见位置
    void reportScrolledPosition(int visiblePosition);
    //添加列表滑动监听
    void addScrollListener();
}
