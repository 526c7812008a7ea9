package com.dtk.lib_base.utinity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** Rebate calculation and the time-window states of promotions and coupons. */
public class RebateAndStateTest {

    @Test
    public void rebateIsPriceAfterCouponTimesCommissionTimesUserShare() {
        // (100 - 20) × 30% × 0.5 = 12
        assertEquals("12", RebateCalcUtil.calcRebate("100", "20", "30", 0.5));
        // a share above 1 is a percentage: (59.9 - 10) × 20% × 80% = 7.984 → 7.98
        assertEquals("7.98", RebateCalcUtil.calcRebate("59.9", "10", "20", 80));
        // A coupon equal to the price leaves nothing to pay, so the rebate is 0. Empty coupon or
        // commission text and a share of 0 also give "0", not an error.
        assertEquals("0", RebateCalcUtil.calcRebate("10", "10", "30", 0.5));
        assertEquals("0", RebateCalcUtil.calcRebate("100", "", "", 0.5));
        assertEquals("0", RebateCalcUtil.calcRebate("100", "0", "30", 0));
    }

    @Test
    public void timeWindowStates() {
        // The arguments are start, now and end. A start equal to now already counts as ongoing.
        assertEquals(TimeStateUtil.NOT_STARTED, TimeStateUtil.getTimeState(100, 50, 200));
        assertEquals(TimeStateUtil.ONGOING, TimeStateUtil.getTimeState(100, 100, 200));
        assertEquals(TimeStateUtil.ENDED, TimeStateUtil.getTimeState(100, 201, 200));
        // An end of 0 means the window has no end, so it stays ongoing.
        assertEquals(TimeStateUtil.ONGOING, TimeStateUtil.getTimeState(100, 500, 0));
        // A flag of 1 gives OVERDUE, whatever the time window says.
        assertEquals(ActivityStatusUtil.OVERDUE, ActivityStatusUtil.getActivityStatus(1, 100, 150, 200));
        assertEquals(TimeStateUtil.ONGOING, ActivityStatusUtil.getActivityStatus(0, 100, 150, 200));
        // A goods item with an empty coupon id has no coupon, whatever its times are.
        assertEquals(CouponStatusUtil.NO_COUPON, CouponStatusUtil.getCouponStatus("", 100, 150, 200));
        assertEquals(TimeStateUtil.ENDED, CouponStatusUtil.getCouponStatus("c1", 100, 250, 200));
    }
}
