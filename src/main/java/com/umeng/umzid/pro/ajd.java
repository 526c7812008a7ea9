package com.umeng.umzid.pro;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dtk.lib_base.entity.CpsMtListBean;

/**
 * Item in the Meituan CPS list. The item type defaults to a, so the no-argument constructor gives
 * a type-a item with null data.
 */
public class ajd implements MultiItemEntity {

    /**
     * 元素类型
     */
    private int c = a;
    /**
     * 数据类型
     */
    private CpsMtListBean d;
    /**
     * item类型
     */
    public static final int a = 1;
    /**
     * Second item type; ajj only ever creates type-a items.
     */
    public static final int b = 2;


    /**
     * 构造器
     */
    public ajd() {
    }

    /**
     * 构造器
     *
     * @param itemType item元素类型
     * @param bean     数据
     */
    public ajd(int itemType, CpsMtListBean bean) {
        // The item type must match a layout the adapter has registered for it.
        this.c = itemType;
        this.d = bean;
    }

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
     * 获取item数据
     *
     * @return item数据
     */
    public CpsMtListBean a() {
        return d;
    }

    /**
     * 设置数据
     *
     * @param bean 数据
     */
    public void a(CpsMtListBean bean) {
        this.d = bean;
    }
}
