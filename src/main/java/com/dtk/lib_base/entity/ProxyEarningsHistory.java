package com.dtk.lib_base.entity;

/**
 * Bean of the agent earnings pages; fields are named as the JSON keys.
 */
public class ProxyEarningsHistory {

    /**
     * Order counts arrive as String while the incomes are int. Counts need parsing and may be null
     * or non-numeric.
     */
    private String allOrderNum;
    private int allPayPredictIncome;
    private String date;
    private String fanSOrderNum;
    private int fansPayPredictIncome;
    private String ownOrderNum;
    private int ownPayPredictIncome;

    public String getAllOrderNum() {
        return allOrderNum;
    }

    public void setAllOrderNum(String allOrderNum) {
        this.allOrderNum = allOrderNum;
    }

    public int getAllPayPredictIncome() {
        return allPayPredictIncome;
    }

    public void setAllPayPredictIncome(int allPayPredictIncome) {
        this.allPayPredictIncome = allPayPredictIncome;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    /**
     * The name matches the JSON key exactly, capital S included. Renaming it leaves the field
     * unset.
     */
    public String getFanSOrderNum() {
        return fanSOrderNum;
    }

    public void setFanSOrderNum(String fanSOrderNum) {
        this.fanSOrderNum = fanSOrderNum;
    }

    public int getFansPayPredictIncome() {
        return fansPayPredictIncome;
    }

    public void setFansPayPredictIncome(int fansPayPredictIncome) {
        this.fansPayPredictIncome = fansPayPredictIncome;
    }

    public String getOwnOrderNum() {
        return ownOrderNum;
    }

    public void setOwnOrderNum(String ownOrderNum) {
        this.ownOrderNum = ownOrderNum;
    }

    public int getOwnPayPredictIncome() {
        return ownPayPredictIncome;
    }

    public void setOwnPayPredictIncome(int ownPayPredictIncome) {
        this.ownPayPredictIncome = ownPayPredictIncome;
    }
}
