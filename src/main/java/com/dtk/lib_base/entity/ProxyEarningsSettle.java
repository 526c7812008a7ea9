package com.dtk.lib_base.entity;

/**
 * Bean of the agent earnings pages; fields are named as the JSON keys.
 */
public class ProxyEarningsSettle {

    private String settleTime;
    /**
     * Money is kept as text, so parse it before any arithmetic.
     */
    private String sumMoney;

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public String getSumMoney() {
        return sumMoney;
    }

    public void setSumMoney(String sumMoney) {
        this.sumMoney = sumMoney;
    }
}
