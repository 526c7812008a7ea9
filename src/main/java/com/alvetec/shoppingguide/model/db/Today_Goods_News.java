/*
 * Stores one of today's recommended goods items as a LitePal row. Fields are declared between the
 * accessors rather than at the top, which Java allows, and the accessors work the same either way.
 * Prices and counts are strings, the flags are ints and start_time is a long, and all of them are
 * copied without checks.
 */
package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * - 本地化:今日推荐
 */
public class Today_Goods_News extends DataSupport {
    private String title;
    private String sell_num;//购买数量
    private String price;
    /**
     * Both prices are strings, so a discount such as "29.9" minus "19.9" gives 10.0 only after
     * both are converted to numbers.
     */
    private String original_price;
    private String price_tag;
    private String coupon_value;//优惠券面额
    private String image;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSell_num() {
        return sell_num;
    }

    public void setSell_num(String sell_num) {
        this.sell_num = sell_num;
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

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getG_id() {
        return g_id;
    }

    public void setG_id(String g_id) {
        this.g_id = g_id;
    }

    /**
     * g_id and goods_id are two separate ids with their own accessors, so setting one leaves the
     * other unchanged.
     */
    private String g_id;
    private String goods_id;

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public int getIs_new() {
        return is_new;
    }

    public void setIs_new(int is_new) {
        this.is_new = is_new;
    }

    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public int getIs_video() {
        return is_video;
    }

    public void setIs_video(int is_video) {
        this.is_video = is_video;
    }

    /**
     * Each flag defaults to 0, which the listed codes read as no.
     */
    private int is_new;//是否是新品(1.是 0.否)
    private int is_tmall;//是否是天猫商品(1.是 0.否)
    private int is_video;//是否带有视频(1.有 0.没有)
    /**
     * Stored as text, and nothing here links it to coupon_value.
     */
    private String coupon_id;

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    /**
     * The value is in seconds, so convert it before comparing it with millisecond clocks: 60
     * becomes 60000 ms.
     */
    private long start_time;//领券开始时间戳(单位：秒)

    public String getOriginal_price() {
        return original_price;
    }

    public void setOriginal_price(String original_price) {
        this.original_price = original_price;
    }

    public String getGoods_tag_icon() {
        return goods_tag_icon;
    }

    public void setGoods_tag_icon(String goods_tag_icon) {
        this.goods_tag_icon = goods_tag_icon;
    }

    public String getPrice_tag() {
        return price_tag;
    }

    public void setPrice_tag(String price_tag) {
        this.price_tag = price_tag;
    }

    public int getHuodong_type() {
        return huodong_type;
    }

    public void setHuodong_type(int huodong_type) {
        this.huodong_type = huodong_type;
    }

    /**
     * Defaults to 0, which matches neither listed type.
     */
    private int huodong_type;//活动类型  1:淘宝商品 2-阿里试用
    private String goods_tag_icon;//商品标签
}
