package com.dtk.lib_base.entity;

/**
 * Bean of the order lists; fields are named as the JSON keys.
 */
public class OrderListPoint {

    /**
     * A double, unlike the String amounts of OrderList. It reads 0.0 until set.
     */
    private double amount;
    private String createTime;
    private String itemName;
    private String pic;
    private String settleTime;
    private int status;
    /**
     * The capital T gives the accessors getTOrderNo and setTOrderNo. The key keeps that spelling.
     */
    private String TOrderNo;

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getSettleTime() {
        return settleTime;
    }

    public void setSettleTime(String settleTime) {
        this.settleTime = settleTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTOrderNo() {
        return TOrderNo;
    }

    public void setTOrderNo(String TOrderNo) {
        this.TOrderNo = TOrderNo;
    }
}
