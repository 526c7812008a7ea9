package com.umeng.umzid.pro;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dtk.lib_base.entity.OrderSearchList;

/**
 * 订单搜索实体类
 */
public class OrderSearchItem implements MultiItemEntity {

    /**
     * 元素类型
     */
    private int itemType;
    /**
     * 是否被选中
     */
    private boolean hasUnclaimable; //false
    /**
     * 数据类型
     */
    private OrderSearchList searchResult;
    /**
     * Expanded flag, independent of the selected flag hasUnclaimable.
     */
    private boolean allUnclaimable;

    /**
     * item类型
     */
    public static final int TYPE_RESULT = 1;
    /**
     * Second item type; the type defaults to 0 until setItemType(int) sets it.
     */
    public static final int TYPE_CLAIM = 2;

    /**
     * 获取item元素类型
     *
     * @return item元素类型
     */
    @Override
    public int getItemType() {
        // The adapter chooses the layout by this value. It stays 0 until setItemType sets
        // TYPE_RESULT or TYPE_CLAIM.
        return itemType;
    }

    /**
     * 设置item元素类型
     *
     * @param itemType item元素类型
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    /**
     * 是否被选中
     *
     * @return true 已选中
     */
    public boolean hasUnclaimable() {
        // Starts false. It is set only through setHasUnclaimable and does not depend on
        // searchResult.
        return hasUnclaimable;
    }

    /**
     * 是否被选中
     *
     * @param hasUnclaimable true 选中
     */
    public void setHasUnclaimable(boolean hasUnclaimable) {
        this.hasUnclaimable = hasUnclaimable;
    }

    /**
     * Starts false and is set independently of hasUnclaimable. This class keeps no rule between
     * the two.
     */
    public boolean isAllUnclaimable() {
        return allUnclaimable;
    }

    public void setAllUnclaimable(boolean allUnclaimable) {
        this.allUnclaimable = allUnclaimable;
    }

    /**
     * Returns the object as stored, so it is shared with whoever passed it in.
     */
    public OrderSearchList getSearchResult() {
        return searchResult;
    }

    public void setSearchResult(OrderSearchList searchList) {
        // The result may be null until it is set.
        this.searchResult = searchList;
    }
}
