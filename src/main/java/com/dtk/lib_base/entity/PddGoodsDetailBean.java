package com.dtk.lib_base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Pinduoduo goods detail with the agent commission rates; prices are in fen.
 */
public class PddGoodsDetailBean implements Serializable {

    /**
     * The getter hands back this same list, not a copy, so a caller that changes it changes the
     * bean. It stays null when the key is absent.
     */
    private List<PddGoodsDetailBean.GoodsDetailsBean> goods_details;
    /**
     * Both rates are ints and read 0 when the reply omits them, which cannot be told apart from a
     * sent zero.
     */
    private int own_commission_rate;
    private int ultimate_owner_rate;

    public List<PddGoodsDetailBean.GoodsDetailsBean> getGoods_details() {
        return goods_details;
    }

    public void setGoods_details(List<PddGoodsDetailBean.GoodsDetailsBean> goods_details) {
        this.goods_details = goods_details;
    }

    public int getOwn_commission_rate() {
        return own_commission_rate;
    }

    public void setOwn_commission_rate(int own_commission_rate) {
        this.own_commission_rate = own_commission_rate;
    }

    public int getUltimate_owner_rate() {
        return ultimate_owner_rate;
    }

    public void setUltimate_owner_rate(int ultimate_owner_rate) {
        this.ultimate_owner_rate = ultimate_owner_rate;
    }

    /**
     * Must stay Serializable. Serializing the outer bean writes every element of goods_details,
     * and a non-serializable element throws NotSerializableException.
     */
    public static class GoodsDetailsBean implements Serializable {

        private int coupon_discount;
        /**
         * Times are long while the other numbers are int. Keep them long, since a value past
         * 2147483647 does not fit an int.
         */
        private long coupon_end_time;
        /**
         * Reads 0 both when no coupons remain and when the key is missing.
         */
        private int coupon_remain_quantity;
        private long coupon_start_time;
        private String desc_txt;
        /**
         * May be null or empty, so check it before taking the first image.
         */
        private List<String> goods_gallery_urls;
        private String goods_name;
        private String lgst_txt;
        private String mall_name;
        private int min_group_price;
        private int promotion_rate;
        private String sales_tip;
        private String serv_txt;

        public int getCoupon_discount() {
            return coupon_discount;
        }

        public void setCoupon_discount(int coupon_discount) {
            this.coupon_discount = coupon_discount;
        }

        public long getCoupon_end_time() {
            return coupon_end_time;
        }

        public void setCoupon_end_time(long coupon_end_time) {
            this.coupon_end_time = coupon_end_time;
        }

        public int getCoupon_remain_quantity() {
            return coupon_remain_quantity;
        }

        public void setCoupon_remain_quantity(int coupon_remain_quantity) {
            this.coupon_remain_quantity = coupon_remain_quantity;
        }

        public long getCoupon_start_time() {
            return coupon_start_time;
        }

        public void setCoupon_start_time(long coupon_start_time) {
            this.coupon_start_time = coupon_start_time;
        }

        public String getDesc_txt() {
            return desc_txt;
        }

        public void setDesc_txt(String desc_txt) {
            this.desc_txt = desc_txt;
        }

        public List<String> getGoods_gallery_urls() {
            return goods_gallery_urls;
        }

        public void setGoods_gallery_urls(List<String> goods_gallery_urls) {
            this.goods_gallery_urls = goods_gallery_urls;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getLgst_txt() {
            return lgst_txt;
        }

        public void setLgst_txt(String lgst_txt) {
            this.lgst_txt = lgst_txt;
        }

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public int getMin_group_price() {
            return min_group_price;
        }

        public void setMin_group_price(int min_group_price) {
            this.min_group_price = min_group_price;
        }

        public int getPromotion_rate() {
            return promotion_rate;
        }

        public void setPromotion_rate(int promotion_rate) {
            this.promotion_rate = promotion_rate;
        }

        public String getSales_tip() {
            return sales_tip;
        }

        public void setSales_tip(String sales_tip) {
            this.sales_tip = sales_tip;
        }

        public String getServ_txt() {
            return serv_txt;
        }

        public void setServ_txt(String serv_txt) {
            this.serv_txt = serv_txt;
        }
    }
}
