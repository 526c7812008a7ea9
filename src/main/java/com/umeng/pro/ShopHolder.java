package com.umeng.pro;

import com.dtk.lib_base.entity.ShopInfoResponse;

/**
 * Wraps a single shop, and the origin of its goods, so they can be passed around as one object;
 * null until set.
 */
public class ShopHolder {
    private ShopInfoResponse.Shop shop;


    public ShopInfoResponse.Shop getShop() {
        return shop;
    }

    public void setShop(ShopInfoResponse.Shop shop) {
        this.shop = shop;
    }

    /** Where the goods comes from ("dtk", "jd", "pdd"...). */
    private String origin;

    public String getOrigin() {
        return origin;
    }

    public void setOrigin(String origin) {
        this.origin = origin;
    }
}
