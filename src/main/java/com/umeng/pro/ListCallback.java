package com.umeng.pro;

import java.util.List;

/**
 * 列表状态回调
 */
public interface ListCallback{

    /**
     * 添加列表条目回调
     */
    void onItemsAdded(List<String> keyList);

    /**
     * 移除列表条目回调
     */
    void onItemsRemoved(List<String> keyList);

    /**
     * 改变列表条目数据回调
     */
    void onItemsChanged(List<String> keyList);
}
