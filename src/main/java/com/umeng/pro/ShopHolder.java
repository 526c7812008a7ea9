package com.umeng.pro;

import com.dtk.lib_base.entity.ShopInfoResponse;

/**
 * Wraps a single shop so it can be passed around as one object; null until set.
 */
public class ShopHolder {
    private ShopInfoResponse.Shop shop;


    public ShopInfoResponse.Shop getShop() {
        return shop;
    }

    public void setShop(ShopInfoResponse.Shop shop) {
        this.shop = shop;
    }
}
