/*
 * Describes the seller's shop on a goods detail page: its id, name and logo, three rating scores
 * each paired with a level, a Tmall flag and a button flag. Each getter returns its field directly
 * and each setter overwrites it, with no validation or derived value. GoodsDetailNewBean holds one
 * of these as its store, and both classes are Serializable.
 */
package com.alvetec.shoppingguide.page.detail.bean;

import java.io.Serializable;

public class DetailStoreBean implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances loadable across compatible changes to
     * the field list.
     */
    private static final long serialVersionUID = 4947256133592994380L;
    /**
     * 店铺id
     */
    private String seller_id;

    /**
     *  描述相符
     */
    private double dsr;

    /**
     *  描述相符等级
     */
    private int dsr_level;

    /**
     *  服务态度
     */
    private double service;

    /**
     *  服务态度等级
     */
    private int service_level;

    /**
     * 物流速度
     */
    private double delivery;

    /**
     * 物流速度等级
     */
    private int delivery_level;

    /**
     * 店铺名称
     */
    private String shop_name;

    /**
     * 店铺图标
     */
    private String shop_logo;

    /**
     * 是否是天猫店铺
     */
    private int is_tmall;

    /**
     * 是否显示按钮
     */
    private int show_button;

    /**
     * 商品数量
     */
    private long goodsCount;

    /**
     * seller_id is a String, so shop ids are kept as text with no numeric parsing.
     */
    public String getSeller_id() {
        return seller_id;
    }

    public void setSeller_id(String seller_id) {
        this.seller_id = seller_id;
    }

    /**
     * Each score (dsr, service, delivery) is a double and its level is a separate int. The bean
     * does not derive one from the other, so setting a score leaves its level unchanged.
     */
    public double getDsr() {
        return dsr;
    }

    public void setDsr(double dsr) {
        this.dsr = dsr;
    }

    public int getDsr_level() {
        return dsr_level;
    }

    public void setDsr_level(int dsr_level) {
        this.dsr_level = dsr_level;
    }

    public double getService() {
        return service;
    }

    public void setService(double service) {
        this.service = service;
    }

    public int getService_level() {
        return service_level;
    }

    public void setService_level(int service_level) {
        this.service_level = service_level;
    }

    public double getDelivery() {
        return delivery;
    }

    public void setDelivery(double delivery) {
        this.delivery = delivery;
    }

    public int getDelivery_level() {
        return delivery_level;
    }

    public void setDelivery_level(int delivery_level) {
        this.delivery_level = delivery_level;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_logo() {
        return shop_logo;
    }

    public void setShop_logo(String shop_logo) {
        this.shop_logo = shop_logo;
    }

    /**
     * is_tmall and show_button are int flags that read 0 when unset.
     */
    public int getIs_tmall() {
        return is_tmall;
    }

    public void setIs_tmall(int is_tmall) {
        this.is_tmall = is_tmall;
    }

    public int getShow_button() {
        return show_button;
    }

    public void setShow_button(int show_button) {
        this.show_button = show_button;
    }
}
