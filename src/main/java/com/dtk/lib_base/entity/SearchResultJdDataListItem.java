package com.dtk.lib_base.entity;

import java.io.Serializable;

/**
 * One JD goods of the JD search; price, coupon, image and commission blocks share the detail bean's types.
 */
public class SearchResultJdDataListItem implements Serializable {

    /**
     * These four blocks reuse nested types of JdGoodsDetailBean, so changes there also change how
     * search items are read, and serializing this item needs them to be Serializable.
     */
    private JdGoodsDetailBean.GoodsDetailBean.CommissionInfoBean commissionInfo;
    private JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean couponInfo;
    private JdGoodsDetailBean.GoodsDetailBean.ImageInfoBean imageInfo;
    /**
     * inOrderCount30Days is a String; parse it before any arithmetic.
     */
    private String inOrderCount30Days;
    /**
     * isJdSale is an int that reads 0 when unset.
     */
    private int isJdSale;
    private JdGoodsDetailBean.GoodsDetailBean.PriceInfoBean priceInfo;
    private ShopInfoBean shopInfo;
    private String skuId;
    private String skuName;
    private String rebateValue;

    public JdGoodsDetailBean.GoodsDetailBean.CommissionInfoBean getCommissionInfo() {
        return commissionInfo;
    }

    public void setCommissionInfo(JdGoodsDetailBean.GoodsDetailBean.CommissionInfoBean commissionInfo) {
        this.commissionInfo = commissionInfo;
    }

    public JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean getCouponInfo() {
        return couponInfo;
    }

    public void setCouponInfo(JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean couponInfo) {
        this.couponInfo = couponInfo;
    }

    public JdGoodsDetailBean.GoodsDetailBean.ImageInfoBean getImageInfo() {
        return imageInfo;
    }

    public void setImageInfo(JdGoodsDetailBean.GoodsDetailBean.ImageInfoBean imageInfo) {
        this.imageInfo = imageInfo;
    }

    public String getInOrderCount30Days() {
        return inOrderCount30Days;
    }

    public void setInOrderCount30Days(String inOrderCount30Days) {
        this.inOrderCount30Days = inOrderCount30Days;
    }

    public int getIsJdSale() {
        return isJdSale;
    }

    public void setIsJdSale(int isJdSale) {
        this.isJdSale = isJdSale;
    }

    public JdGoodsDetailBean.GoodsDetailBean.PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public void setPriceInfo(JdGoodsDetailBean.GoodsDetailBean.PriceInfoBean priceInfo) {
        this.priceInfo = priceInfo;
    }

    public ShopInfoBean getShopInfo() {
        return shopInfo;
    }

    public void setShopInfo(ShopInfoBean shopInfo) {
        this.shopInfo = shopInfo;
    }

    public String getSkuId() {
        return skuId;
    }

    public void setSkuId(String skuId) {
        this.skuId = skuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getRebateValue() {
        return rebateValue;
    }

    public void setRebateValue(String rebateValue) {
        this.rebateValue = rebateValue;
    }

    /**
     * Must stay Serializable: this item is Serializable and is held by SearchProData, so a
     * non-serializable field here breaks serializing either.
     */
    public static class ShopInfoBean implements Serializable {

        private String shopName;

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }
    }
}
