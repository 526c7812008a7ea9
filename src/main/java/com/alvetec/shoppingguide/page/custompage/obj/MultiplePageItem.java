/*
 * List item for a multi-layout adapter: it reports its item type through MultiItemEntity, carries
 * one HomePickData payload and always asks for a span of 6.
 */
package com.alvetec.shoppingguide.page.custompage.obj;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alvetec.shoppingguide.page.index.home.obj.HomePickData;

/**
 * 多种布局的数据
 */
public class MultiplePageItem implements MultiItemEntity {

    /**
     * The seven MODULE_ constants, 1 through 7, are the values meant for itemType, but the
     * constructor does not check its argument against them.
     */
    public static final int MODULE_1 = 1;

    public static final int MODULE_2 = 2;

    public static final int MODULE_3 = 3;

    public static final int MODULE_4 = 4;

    public static final int MODULE_5 = 5;

    public static final int MODULE_6 = 6;

    public static final int MODULE_GOODS = 7;




    private int itemType;

    private HomePickData moduleData;

    public MultiplePageItem(int itemType) {
        this.itemType = itemType;
    }

    /**
     * The no-argument form leaves itemType at 0, which matches none of the constants.
     */
    public MultiplePageItem() {
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    public HomePickData getModuleData() {
        return moduleData;
    }

    public void setModuleData(HomePickData moduleData) {
        this.moduleData = moduleData;
    }

    /**
     * Returns the constant 6 whatever itemType is, so every layout gets the same span.
     */
    public int getSpanSize() {
        return 6;
    }
}
