/*
 * A multi-item adapter entity whose item type is always 0.
 */
package com.umeng.pro;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class GoodsMultiItem implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 0;
    }
}
