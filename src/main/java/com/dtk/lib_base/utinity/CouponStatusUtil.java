package com.dtk.lib_base.utinity;

import android.text.TextUtils;

/** State of a coupon: -1 when there is no coupon id, else its time-window state. */
public final class CouponStatusUtil {

    public static final int NO_COUPON = -1;

    private CouponStatusUtil() {
    }

    public static int getCouponStatus(String couponId, long start, long now, long end) {
        // Null and empty ids both mean no coupon; the time window is not looked at then.
        if (TextUtils.isEmpty(couponId)) {
            return NO_COUPON;
        }
        return TimeStateUtil.getTimeState(start, now, end);
    }
}
