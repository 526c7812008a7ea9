package com.dtk.lib_base.entity;

import java.io.Serializable;
import java.util.List;

/**
 * JD goods detail: the goods as the JD union API describes it, with the agent commission rates.
 */
public class JdGoodsDetailBean implements Serializable {

    /**
     * Every nested type implements Serializable as well. A non-Serializable field anywhere in this
     * tree would make serializing the whole bean throw NotSerializableException.
     */
    private JdGoodsDetailBean.GoodsDetailBean goods_detail;
    /**
     * Both rates are primitive doubles, so an unset rate reads as 0.0 and cannot be told apart
     * from a real zero rate.
     */
    private double own_commission_rate;
    private double ultimate_owner_rate;

    public JdGoodsDetailBean.GoodsDetailBean getGoods_detail() {
        return goods_detail;
    }

    public void setGoods_detail(JdGoodsDetailBean.GoodsDetailBean goods_detail) {
        this.goods_detail = goods_detail;
    }

    public double getOwn_commission_rate() {
        return own_commission_rate;
    }

    public void setOwn_commission_rate(double own_commission_rate) {
        this.own_commission_rate = own_commission_rate;
    }

    public double getUltimate_owner_rate() {
        return ultimate_owner_rate;
    }

    public void setUltimate_owner_rate(double ultimate_owner_rate) {
        this.ultimate_owner_rate = ultimate_owner_rate;
    }

    /**
     * The fields follow the JD union API's camelCase names, unlike the snake_case fields of the
     * outer bean. Renaming one breaks that mapping.
     */
    public static class GoodsDetailBean implements Serializable {

        private CommissionInfoBean commissionInfo;
        private CouponInfoBean couponInfo;
        private JdGoodsDetailBean.GoodsDetailBean.ImageInfoBean imageInfo;
        /**
         * Kept as a String, not a number, so parse it before comparing or summing.
         */
        private String inOrderCount30Days;
        private String owner;
        private JdGoodsDetailBean.GoodsDetailBean.PriceInfoBean priceInfo;
        private String skuName;

        public CommissionInfoBean getCommissionInfo() {
            return commissionInfo;
        }

        public void setCommissionInfo(CommissionInfoBean commissionInfo) {
            this.commissionInfo = commissionInfo;
        }

        public CouponInfoBean getCouponInfo() {
            return couponInfo;
        }

        public void setCouponInfo(CouponInfoBean couponInfo) {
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

        public String getOwner() {
            return owner;
        }

        public void setOwner(String owner) {
            this.owner = owner;
        }

        public JdGoodsDetailBean.GoodsDetailBean.PriceInfoBean getPriceInfo() {
            return priceInfo;
        }

        public void setPriceInfo(JdGoodsDetailBean.GoodsDetailBean.PriceInfoBean priceInfo) {
            this.priceInfo = priceInfo;
        }

        public String getSkuName() {
            return skuName;
        }

        public void setSkuName(String skuName) {
            this.skuName = skuName;
        }

        public static class CommissionInfoBean implements Serializable {

            /**
             * Reads 0.0 until set.
             */
            private double commissionShare;

            public double getCommissionShare() {
                return commissionShare;
            }

            public void setCommissionShare(double commissionShare) {
                this.commissionShare = commissionShare;
            }
        }

        public static class CouponInfoBean implements Serializable {

            /**
             * Null until set. It can hold several coupons, so pick one explicitly rather than
             * assuming a single entry.
             */
            private List<CouponListBean> couponList;

            public List<CouponListBean> getCouponList() {
                return couponList;
            }

            public void setCouponList(List<CouponListBean> couponList) {
                this.couponList = couponList;
            }

            public static class CouponListBean implements Serializable {

                private double discount;
                /**
                 * Both fields keep the names getEndTime and getStartTime, so their bean accessors
                 * come out doubled, as getGetEndTime and setGetEndTime. Both read 0 until set.
                 */
                private long getEndTime;
                private long getStartTime;

                public double getDiscount() {
                    return discount;
                }

                public void setDiscount(double discount) {
                    this.discount = discount;
                }

                public long getGetEndTime() {
                    return getEndTime;
                }

                public void setGetEndTime(long getEndTime) {
                    this.getEndTime = getEndTime;
                }

                public long getGetStartTime() {
                    return getStartTime;
                }

                public void setGetStartTime(long getStartTime) {
                    this.getStartTime = getStartTime;
                }
            }
        }

        public static class ImageInfoBean implements Serializable {

            /**
             * Null until set. Each entry carries one image url.
             */
            private List<ImageListBean> imageList;

            public List<ImageListBean> getImageList() {
                return imageList;
            }

            public void setImageList(List<ImageListBean> imageList) {
                this.imageList = imageList;
            }

            public static class ImageListBean implements Serializable {

                private String url;

                public String getUrl() {
                    return url;
                }

                public void setUrl(String url) {
                    this.url = url;
                }
            }
        }

        public static class PriceInfoBean implements Serializable {

            /**
             * All three prices are primitive doubles, so a price that was never set reads as 0.0,
             * the same as a real zero.
             */
            private double lowestCouponPrice;
            private double lowestPrice;
            private double price;

            public double getLowestCouponPrice() {
                return lowestCouponPrice;
            }

            public void setLowestCouponPrice(double lowestCouponPrice) {
                this.lowestCouponPrice = lowestCouponPrice;
            }

            public double getLowestPrice() {
                return lowestPrice;
            }

            public void setLowestPrice(double lowestPrice) {
                this.lowestPrice = lowestPrice;
            }

            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }
        }
    }
}
