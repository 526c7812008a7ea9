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
    private int c;
    /**
     * 是否被选中
     */
    private boolean d; //false
    /**
     * 数据类型
     */
    private OrderList e;
    /**
     * Points entry; it is kept separately from the order in e, and either one may be null.
     */
    private OrderListPoint f;

    /**
     * item类型
     */
    public static final int a = 1;
    /**
     * Second item type; a and b must stay distinct for the adapter to tell the rows apart.
     */
    public static final int b = 2;

    /**
     * 获取item元素类型
     *
     * @return item元素类型
     */
    @Override
    public int getItemType() {
        return c;
    }

    /**
     * 设置item元素类型
     *
     * @param itemType item元素类型
     */
    public void a(int itemType) {
        // The type defaults to 0 until this is called, which matches neither a nor b.
        this.c = itemType;
    }

    /**
     * 是否被选中
     *
     * @return true 已选中
     */
    public boolean a() {
        return d;
    }

    /**
     * 是否被选中
     *
     * @param selected true 选中
     */
    public void a(boolean selected) {
        // Selection is per item and starts as false.
        this.d = selected;
    }

    public OrderList b() {
        return e;
    }

    public void a(OrderList order) {
        this.e = order;
    }


    public OrderListPoint c() {
        return f;
    }

    public void a(OrderListPoint point) {
        this.f = point;
    }
}
