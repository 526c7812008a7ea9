package com.umeng.umzid.pro;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dtk.lib_base.entity.OrderList;
import com.dtk.lib_base.entity.OrderListPoint;

/**
 * 订单列表实体类
 */
public class OrderListItem implements MultiItemEntity {

    /**
     * 元素类型
     */
    private int itemType;
    /**
     * 是否被选中
     */
    private boolean selected; //false
    /**
     * 数据类型
     */
    private OrderList order;
    /**
     * Points entry; it is kept separately from the order in the order field, and either one may be null.
     */
    private OrderListPoint point;

    /**
     * item类型
     */
    public static final int TYPE_ORDER = 1;
    /**
     * Second item type; TYPE_ORDER and TYPE_POINT must stay distinct for the adapter to tell the rows apart.
     */
    public static final int TYPE_POINT = 2;

    /**
     * 获取item元素类型
     *
     * @return item元素类型
     */
    @Override
    public int getItemType() {
        // The adapter picks the row layout by this value. It must be TYPE_ORDER or TYPE_POINT to
        // match a registered layout.
        return itemType;
    }

    /**
     * 设置item元素类型
     *
     * @param itemType item元素类型
     */
    public void setItemType(int itemType) {
        // The type defaults to 0 until this is called, which matches neither TYPE_ORDER nor TYPE_POINT.
        this.itemType = itemType;
    }

    /**
     * 是否被选中
     *
     * @return true 已选中
     */
    public boolean isSelected() {
        // Only this item's flag is read. Nothing here clears the selection of other items.
        return selected;
    }

    /**
     * 是否被选中
     *
     * @param selected true 选中
     */
    public void setSelected(boolean selected) {
        // Selection is per item and starts as false.
        this.selected = selected;
    }

    /**
     * Null until setOrder is called. A TYPE_POINT item may never get one.
     */
    public OrderList getOrder() {
        return order;
    }

    public void setOrder(OrderList order) {
        // Stored as passed, so later changes to the same OrderList object show up here too.
        this.order = order;
    }


    /**
     * Null until setPoint is called. A TYPE_ORDER item may never get one.
     */
    public OrderListPoint getPoint() {
        return point;
    }

    public void setPoint(OrderListPoint point) {
        this.point = point;
    }
}
