package com.dtk.lib_base.entity;

/**
 * Bean of the order lists; fields are named as the JSON keys.
 */
public class OrderList {

    private String itemImage;
    private String itemTitle;
    /**
     * Amounts arrive as Strings and are null until set. Parse them before summing.
     */
    private String orderAmount;
    private String orderCreateTime;
    private String orderNo;
    /**
     * Both times are kept as text and null until set.
     */
    private String orderSettleTime;
    /**
     * All three status ints read 0 until set. Nothing here gives their values meaning.
     */
    private int orderSourceStatus;
    private int orderStatus;
    private String ownAmount;
    private String platType;
    private int settleStatus;

    public String getItemImage() {
        return itemImage;
    }

    public void setItemImage(String itemImage) {
        this.itemImage = itemImage;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public String getOrderSettleTime() {
        return orderSettleTime;
    }

    public void setOrderSettleTime(String orderSettleTime) {
        this.orderSettleTime = orderSettleTime;
    }

    public int getOrderSourceStatus() {
        return orderSourceStatus;
    }

    public void setOrderSourceStatus(int orderSourceStatus) {
        this.orderSourceStatus = orderSourceStatus;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOwnAmount() {
        return ownAmount;
    }

    public void setOwnAmount(String ownAmount) {
        this.ownAmount = ownAmount;
    }

    public String getPlatType() {
        return platType;
    }

    public void setPlatType(String platType) {
        this.platType = platType;
    }

    public int getSettleStatus() {
        return settleStatus;
    }

    public void setSettleStatus(int settleStatus) {
        this.settleStatus = settleStatus;
    }
}
