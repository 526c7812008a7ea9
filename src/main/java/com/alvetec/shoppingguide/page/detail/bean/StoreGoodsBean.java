package com.alvetec.shoppingguide.page.detail.bean;

/**
 * A row of a shop's goods list. The header row carries the shop itself in dict; goods rows carry
 * the goods fields.
 */
public class StoreGoodsBean {

    /**
     * Filled on the header row, which carries the shop; on a goods row the goods fields below are
     * used instead.
     */
    private DetailStoreBean dict;

    private String id;

    private String image;

    private String title;

    private String price;

    /**
     * A string; parse it before comparing it as a number.
     */
    private String coupon_value;

    /**
     * 0 when the server leaves it out.
     */
    private int sell_num;

    public DetailStoreBean getDict() {
        return dict;
    }

    public void setDict(DetailStoreBean dict) {
        this.dict = dict;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getCoupon_value() {
        return coupon_value;
    }

    public void setCoupon_value(String coupon_value) {
        this.coupon_value = coupon_value;
    }

    public int getSell_num() {
        return sell_num;
    }

    public void setSell_num(int sell_num) {
        this.sell_num = sell_num;
    }
}
