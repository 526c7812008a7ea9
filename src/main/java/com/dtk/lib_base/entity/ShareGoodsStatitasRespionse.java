package com.dtk.lib_base.entity;

/**
 * Bean of the sharing pages; fields are named as the JSON keys.
 */
public class ShareGoodsStatitasRespionse {

    /**
     * All three counts are Strings, shown as sent; parse them before adding or comparing.
     */
    private String currentMonthShareCount;
    private String totalPoint;
    private String totalShareCount;

    public String getCurrentMonthShareCount() {
        return currentMonthShareCount;
    }

    public void setCurrentMonthShareCount(String currentMonthShareCount) {
        this.currentMonthShareCount = currentMonthShareCount;
    }

    public String getTotalPoint() {
        return totalPoint;
    }

    public void setTotalPoint(String totalPoint) {
        this.totalPoint = totalPoint;
    }

    public String getTotalShareCount() {
        return totalShareCount;
    }

    public void setTotalShareCount(String totalShareCount) {
        this.totalShareCount = totalShareCount;
    }
}
