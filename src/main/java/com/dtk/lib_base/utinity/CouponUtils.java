package com.dtk.lib_base.utinity;

import com.dtk.lib_base.entity.JdGoodsDetailBean;

import java.util.List;

/** The coupon shown for a JD goods item. */
public final class CouponUtils {

    private CouponUtils() {
    }

    /** The item's coupon with the largest discount, or null when it has none. */
    public static JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean.CouponListBean getCoupon(
            JdGoodsDetailBean.GoodsDetailBean goods) {
        return goods == null ? null : getBestCoupon(goods.getCouponInfo());
    }

    static JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean.CouponListBean getBestCoupon(
            JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean couponInfo) {
        // Null info and an empty or null list both give null.
        if (couponInfo == null) {
            return null;
        }
        List<JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean.CouponListBean> coupons = couponInfo.getCouponList();
        JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean.CouponListBean best = null;
        if (coupons != null) {
            for (JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean.CouponListBean coupon : coupons) {
                // Null coupons and those without a positive discount are skipped. Strictly greater
                // keeps the first of equal discounts: 5, 10, 10 → the first 10.
                if (coupon != null && coupon.getDiscount() > 0
                        && (best == null || coupon.getDiscount() > best.getDiscount())) {
                    best = coupon;
                }
            }
        }
        return best;
    }
}
