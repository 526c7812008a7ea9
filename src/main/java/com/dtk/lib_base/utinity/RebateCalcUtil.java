package com.dtk.lib_base.utinity;

import com.dtk.lib_base.entity.SearchResultJdDataListItem;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * The agent's rebate on a goods item: (original price − coupon) × commission rate (in %) × the
 * user's share of it. The share is a fraction (0.8); a value above 1 is taken as a percentage (80).
 */
public final class RebateCalcUtil {

    private RebateCalcUtil() {
    }

    /**
     * @return the rebate in yuan with at most two decimals, e.g. "3.6"; "0" when the price after
     * the coupon, the commission or the share is not above zero.
     */
    public static String calcRebate(String originalPrice, String couponValue, String commissionRate, double userRate) {
        BigDecimal price = BigDecimal.valueOf(NumberUtils.parseDouble(originalPrice))
                .subtract(BigDecimal.valueOf(NumberUtils.parseDouble(couponValue)));
        BigDecimal commission = BigDecimal.valueOf(NumberUtils.parseDouble(commissionRate));
        // Above 1 is read as a percentage: 80 → 0.8. Exactly 1 stays 1, the whole commission.
        BigDecimal share = BigDecimal.valueOf(userRate > 1 ? userRate / 100 : userRate);
        if (price.signum() <= 0 || commission.signum() <= 0 || share.signum() <= 0) {
            return "0";
        }
        // (100 − 10) × 5 / 100 × 0.8 = 3.6. Dividing by 100 always terminates, so divide without a
        // scale is exact. The result is truncated to two decimals, never rounded up.
        BigDecimal rebate = price.multiply(commission).divide(BigDecimal.valueOf(100))
                .multiply(share).setScale(2, RoundingMode.DOWN);
        return NumberUtils.formatNumber(rebate.toPlainString());
    }

    /** The rebate on a JD item: its price after the coupon × its commission share (%) × the user's share. */
    public static String calculateJdRebate(SearchResultJdDataListItem item, double userRate) {
        if (item == null || item.getCommissionInfo() == null) {
            return "0";
        }
        // getFinalPrice already takes the coupon off, so the coupon passed here is "0". The
        // commission share is a percentage.
        return calcRebate(String.valueOf(GoodsPriceUtils.getFinalPrice(item)), "0",
                String.valueOf(item.getCommissionInfo().getCommissionShare()), userRate);
    }
}
