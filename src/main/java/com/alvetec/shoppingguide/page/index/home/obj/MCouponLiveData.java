package com.alvetec.shoppingguide.page.index.home.obj;

import com.alvetec.shoppingguide.page.index.home.bean.MGoodsData;
import java.util.List;

/**
 * Payload of the coupon-live module: the running coupon count, the latest taker, and the goods with their coupon counters.
 */
public class MCouponLiveData {
    /**
     * Null when never set, and the same holds for the taker and the goods list.
     */
    private CouponRemind couponRemind;
    private CouponGetRemind couponGetRemind;
    private List<CouponLiveGoods> couponLiveGoodsList;

    public CouponRemind getCouponRemind() {
        return couponRemind;
    }

    public void setCouponRemind(CouponRemind couponRemind) {
        this.couponRemind = couponRemind;
    }

    public CouponGetRemind getCouponGetRemind() {
        return couponGetRemind;
    }

    public void setCouponGetRemind(CouponGetRemind couponGetRemind) {
        this.couponGetRemind = couponGetRemind;
    }

    public List<CouponLiveGoods> getCouponLiveGoodsList() {
        return couponLiveGoodsList;
    }

    public void setCouponLiveGoodsList(List<CouponLiveGoods> couponLiveGoodsList) {
        this.couponLiveGoodsList = couponLiveGoodsList;
    }

    public static class CouponRemind {
        /**
         * Longs, so a large coupon count and time value stay within range; both are 0 when never
         * set.
         */
        private long baseCouponNum;
        private long baseTime;

        public long getBaseCouponNum() {
            return baseCouponNum;
        }

        public void setBaseCouponNum(long baseCouponNum) {
            this.baseCouponNum = baseCouponNum;
        }

        public long getBaseTime() {
            return baseTime;
        }

        public void setBaseTime(long baseTime) {
            this.baseTime = baseTime;
        }
    }

    public static class CouponGetRemind {
        private String avatarUrl;
        private String nickName;
        /**
         * The taker's goods as an MGoodsData; may be null.
         */
        private MGoodsData normGoods;

        public String getAvatarUrl() {
            return avatarUrl;
        }

        public void setAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public MGoodsData getNormGoods() {
            return normGoods;
        }

        public void setNormGoods(MGoodsData normGoods) {
            this.normGoods = normGoods;
        }
    }

    public static class CouponLiveGoods {
        private String goodsId;
        private String goodsImgUrl;
        private String goodsTitle;
        /**
         * Coupon value, price and sale count are text, so parse them before doing arithmetic, and
         * expect a parse to fail on empty text.
         */
        private String couponValue;
        private String price;
        private String saleNum;
        /**
         * A long count, 0 when never set.
         */
        private long couponGet;
        /**
         * A float share. Its range is whatever the builder stores, so keep writer and reader on
         * the same scale.
         */
        private float couponOverPer;

        public String getGoodsId() {
            return goodsId;
        }

        public void setGoodsId(String goodsId) {
            this.goodsId = goodsId;
        }

        public String getGoodsImgUrl() {
            return goodsImgUrl;
        }

        public void setGoodsImgUrl(String goodsImgUrl) {
            this.goodsImgUrl = goodsImgUrl;
        }

        public String getGoodsTitle() {
            return goodsTitle;
        }

        public void setGoodsTitle(String goodsTitle) {
            this.goodsTitle = goodsTitle;
        }

        public String getCouponValue() {
            return couponValue;
        }

        public void setCouponValue(String couponValue) {
            this.couponValue = couponValue;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getSaleNum() {
            return saleNum;
        }

        public void setSaleNum(String saleNum) {
            this.saleNum = saleNum;
        }

        public long getCouponGet() {
            return couponGet;
        }

        public void setCouponGet(long couponGet) {
            this.couponGet = couponGet;
        }

        public float getCouponOverPer() {
            return couponOverPer;
        }

        public void setCouponOverPer(float couponOverPer) {
            this.couponOverPer = couponOverPer;
        }
    }
}
