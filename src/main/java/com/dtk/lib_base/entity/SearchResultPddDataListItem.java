package com.dtk.lib_base.entity;

/**
 * Bean of the search pages; fields are named as the JSON keys.
 */
public class SearchResultPddDataListItem {

    /**
     * coupon_discount is an int while min_group_price is a double, so mixing them in arithmetic
     * widens to double.
     */
    private int coupon_discount;
    private String goods_image_url;
    private String goods_name;
    private String goods_sign;
    private String mall_name;
    private double min_group_price;
    /**
     * promotion_rate reads 0.0 when unset.
     */
    private double promotion_rate;
    private String sales_tip;
    /**
     * search_id is a String, like SearchResultGoodsBean's, so it can be copied across unchanged.
     */
    private String search_id;

    public int getCoupon_discount() {
        return coupon_discount;
    }

    public void setCoupon_discount(int coupon_discount) {
        this.coupon_discount = coupon_discount;
    }

    public String getGoods_image_url() {
        return goods_image_url;
    }

    public void setGoods_image_url(String goods_image_url) {
        this.goods_image_url = goods_image_url;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public String getGoods_sign() {
        return goods_sign;
    }

    public void setGoods_sign(String goods_sign) {
        this.goods_sign = goods_sign;
    }

    public String getMall_name() {
        return mall_name;
    }

    public void setMall_name(String mall_name) {
        this.mall_name = mall_name;
    }

    public double getMin_group_price() {
        return min_group_price;
    }

    public void setMin_group_price(double min_group_price) {
        this.min_group_price = min_group_price;
    }

    public double getPromotion_rate() {
        return promotion_rate;
    }

    public void setPromotion_rate(double promotion_rate) {
        this.promotion_rate = promotion_rate;
    }

    public String getSales_tip() {
        return sales_tip;
    }

    public void setSales_tip(String sales_tip) {
        this.sales_tip = sales_tip;
    }

    public String getSearch_id() {
        return search_id;
    }

    public void setSearch_id(String search_id) {
        this.search_id = search_id;
    }
}
