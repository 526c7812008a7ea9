package com.dtk.lib_base.entity;

/**
 * Bean of the agent earnings pages; fields are named as the JSON keys.
 */
public class ProxyMineEarningsModel {

    /**
     * Each income is a String and stays null when its key is missing, so parse and null-check it
     * before any sum.
     */
    private String incomeDay;
    private String incomeLastDay;
    private String incomeMon;
    private String withdrawableDay;

    public String getIncomeDay() {
        return incomeDay;
    }

    public void setIncomeDay(String incomeDay) {
        this.incomeDay = incomeDay;
    }

    public String getIncomeLastDay() {
        return incomeLastDay;
    }

    public void setIncomeLastDay(String incomeLastDay) {
        this.incomeLastDay = incomeLastDay;
    }

    public String getIncomeMon() {
        return incomeMon;
    }

    public void setIncomeMon(String incomeMon) {
        this.incomeMon = incomeMon;
    }

    public String getWithdrawableDay() {
        return withdrawableDay;
    }

    public void setWithdrawableDay(String withdrawableDay) {
        this.withdrawableDay = withdrawableDay;
    }
}
