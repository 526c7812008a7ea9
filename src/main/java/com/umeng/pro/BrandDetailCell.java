package com.umeng.pro;

import com.alvetec.shoppingguide.page.brand.bean.BrandDetailInfoJava;
import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;

/** One row of the brand detail list: the brand header (type 0) or one goods item (type 1). */
public class BrandDetailCell {

    /**
     * brandInfo goes with type 0 and goods with type 1. Nothing here stops both from being set.
     */
    private int itemType;

    private BrandDetailInfoJava brandInfo;

    private NormGoodsBeanJava goods;

    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public BrandDetailInfoJava getBrandInfo() {
        return brandInfo;
    }

    public void setBrandInfo(BrandDetailInfoJava brandInfo) {
        this.brandInfo = brandInfo;
    }

    public NormGoodsBeanJava getGoods() {
        return goods;
    }

    public void setGoods(NormGoodsBeanJava goods) {
        this.goods = goods;
    }
}
