package com.alvetec.shoppingguide.page.mrbj.bean;

/**
 * One half-price goods item. type 1 opens the coupon through Taobao, type 2 opens the goods
 * detail page in the app.
 */
public class HalfFareNewBean {
    private String id;
    private String goodsid;
    private int type;
    private String pic;
    private String title;
    /**
     * Prices are kept as text. The half-price adapter prefixes a ¥ sign and shows nothing when a
     * price is null.
     */
    private String price;
    private String original_price;
    private String sell_num;

    public String getId() {
        return id;
    }

    public String getGoodsid() {
        return goodsid;
    }

    public int getType() {
        return type;
    }

    public String getPic() {
        return pic;
    }

    public String getTitle() {
        return title;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginal_price() {
        return original_price;
    }

    public String getSell_num() {
        return sell_num;
    }
}
