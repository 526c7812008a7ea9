/*
 * Marks a list row by layout type through getItemType, which returns the style field. TOP_STYLE is
 * 1 and LIST_STYLE is 2.
 */
package com.alvetec.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GoodsQEListMultiItem implements MultiItemEntity {

    public static final int TOP_STYLE = 1;
    public static final int LIST_STYLE = 2;
    private int style;

    @Override
    public int getItemType() {
        return style;
    }
}
