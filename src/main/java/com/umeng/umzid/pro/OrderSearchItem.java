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
    private int c;
    /**
     * 是否被选中
     */
    private boolean d; //false
    /**
     * 数据类型
     */
    private OrderSearchList f;
    /**
     * Expanded flag, independent of the selected flag d.
     */
    private boolean e;

    /**
     * item类型
     */
    public static final int a = 1;
    /**
     * Second item type; the type defaults to 0 until a(int) sets it.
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
        this.d = selected;
    }

    public boolean b() {
        return e;
    }

    public void b(boolean expanded) {
        this.e = expanded;
    }

    public OrderSearchList c() {
        return f;
    }

    public void a(OrderSearchList searchList) {
        // The result may be null until it is set.
        this.f = searchList;
    }
}
