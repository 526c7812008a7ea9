package com.umeng.umzid.pro;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dtk.lib_base.entity.CpsMtListBean;

/**
 * Item in the Meituan CPS list. The item type defaults to TYPE_ENTRY, so the no-argument constructor gives
 * a TYPE_ENTRY item with null data.
 */
public class MtListItem implements MultiItemEntity {

    /**
     * 元素类型
     */
    private int itemType = TYPE_ENTRY;
    /**
     * 数据类型
     */
    private CpsMtListBean bean;
    /**
     * item类型
     */
    public static final int TYPE_ENTRY = 1;
    /**
     * Second item type; MtListPresenterImpl only ever creates TYPE_ENTRY items.
     */
    public static final int TYPE_OTHER = 2;


    /**
     * 构造器
     */
    public MtListItem() {
    }

    /**
     * 构造器
     *
     * @param itemType item元素类型
     * @param bean     数据
     */
    public MtListItem(int itemType, CpsMtListBean bean) {
        // The item type must match a layout the adapter has registered for it.
        this.itemType = itemType;
        this.bean = bean;
    }

    /**
     * 获取item元素类型
     *
     * @return item元素类型
     */
    @Override
    public int getItemType() {
        // The value is returned as set. Nothing limits it to TYPE_ENTRY or TYPE_OTHER.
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
     * 获取item数据
     *
     * @return item数据
     */
    public CpsMtListBean getBean() {
        return bean;
    }

    /**
     * 设置数据
     *
     * @param bean 数据
     */
    public void setBean(CpsMtListBean bean) {
        // Setting the bean does not change the type, so a bean set on a no-argument item still
        // shows as TYPE_ENTRY.
        this.bean = bean;
    }
}
