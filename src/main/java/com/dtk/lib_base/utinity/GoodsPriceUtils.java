package com.dtk.lib_base.utinity;

import com.dtk.lib_base.entity.JdGoodsDetailBean;
import com.dtk.lib_base.entity.SearchResultJdDataListItem;

import java.math.BigDecimal;

/** Prices of a JD search item. */
public final class GoodsPriceUtils {

    private GoodsPriceUtils() {
    }

    /** The discount of the item's best coupon, 0 without a coupon. */
    public static double getCouponPrice(SearchResultJdDataListItem item) {
        if (item == null) {
            return 0;
        }
        JdGoodsDetailBean.GoodsDetailBean.CouponInfoBean.CouponListBean coupon =
                CouponUtils.getBestCoupon(item.getCouponInfo());
        return coupon == null ? 0 : coupon.getDiscount();
    }

    /**
     * The price paid with the coupon: JD's own lowest coupon price when given, else the price less
     * the best coupon's discount (never below 0).
     */
    public static double getFinalPrice(SearchResultJdDataListItem item) {
        if (item == null || item.getPriceInfo() == null) {
            return 0;
        }
        JdGoodsDetailBean.GoodsDetailBean.PriceInfoBean price = item.getPriceInfo();
        // JD's lowest coupon price is preferred; 0 or below means it was not given.
        if (price.getLowestCouponPrice() > 0) {
            return price.getLowestCouponPrice();
        }
        // BigDecimal.valueOf goes through the double's shortest string, so 19.9 − 10 gives 9.9,
        // not 9.8999….
        BigDecimal result = BigDecimal.valueOf(price.getPrice()).subtract(BigDecimal.valueOf(getCouponPrice(item)));
        // A coupon larger than the price gives 0, not a negative price.
        return Math.max(0, result.doubleValue());
    }
}
