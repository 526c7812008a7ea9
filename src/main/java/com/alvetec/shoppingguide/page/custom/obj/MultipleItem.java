/*
 * Pairs one goods bean and an optional HomePickData with an int type code, which a multi-type list
 * adapter reads through getItemType to choose a layout.
 */
package com.alvetec.shoppingguide.page.custom.obj;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;
import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;

public class MultipleItem implements MultiItemEntity{

    // 头部轮播
    public static final int Banner = 0;

    // 上加左1
    public static final int STYLE1_1 = 1;
    // 上加左2
    public static final int STYLE1_2 = 2;

    // 上加右1
    public static final int STYLE2_1 = 3;
    // 上加右2
    public static final int STYLE2_2 = 4;

    // 左加上1
    public static final int STYLE3_1 = 5;
    // 左加上2
    public static final int STYLE3_2 = 6;

    // 右加上1
    public static final int STYLE4_1 = 7;
    // 右加上2
    public static final int STYLE4_2 = 8;

    /**
     * Holds a code from 0 to 8 when built from one of the constants, but nothing checks the range.
     */
    private int itemType;
    public NormGoodsBeanJava goodsListArray;
    /**
     * Left null by the constructor; only setHomePickData fills it.
     */
    private HomePickData homePickData;


    public MultipleItem(int itemType, NormGoodsBeanJava goodsListArray) {
        this.itemType = itemType;
        this.goodsListArray = goodsListArray;
    }

    public HomePickData getHomePickData() {
        return homePickData;
    }

    public void setHomePickData(HomePickData homePickData) {
        this.homePickData = homePickData;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    // Adds the given value as an offset to the current item type
    public void setItemType(int itemType) {
        // Each _1 code is one below its _2 partner, so starting from STYLE1_1 (1), passing 1 gives
        // STYLE1_2 (2). A second such call gives 3, which is STYLE2_1, because the values
        // accumulate.
        this.itemType += itemType;
    }


}
