/*
 * Wraps one GoodsThingsBean.Data record as a list row. The row's layout type is one of ONE_PIC,
 * MORE_PIC or VIDEO. A multi-type adapter calls getItemType to choose how to draw the row.
 */
package com.alvetec.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dtk.lib_base.entity.GoodsThingsBean;

public class GoodsThingMutiEntity implements MultiItemEntity {

    public static final int ONE_PIC = 1;
    public static final int MORE_PIC = 2;
    public static final int VIDEO = 3;
    private int itemType;
    private GoodsThingsBean.Data goodsThingsBean;
    /**
     * Both values must be given when the row is built. The type is not checked against the three
     * constants, and the record may be null.
     */
    public GoodsThingMutiEntity(int itemType, GoodsThingsBean.Data goodsThingsBean) {
        this.itemType = itemType;
        this.goodsThingsBean = goodsThingsBean;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    /**
     * Changing the type later changes the layout choice only when the adapter next reads
     * getItemType.
     */
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public GoodsThingsBean.Data getGoodsThingsBean() {
        return goodsThingsBean;
    }

    public void setGoodsThingsBean(GoodsThingsBean.Data goodsThingsBean) {
        this.goodsThingsBean = goodsThingsBean;
    }
}
