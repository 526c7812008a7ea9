package com.dtk.lib_base.entity;

/**
 * Bean of the order lists; fields are named as the JSON keys.
 */
public class OrderSearchList {

    /**
     * A String as sent, so parse it before arithmetic.
     */
    private String alipayTotalPrice;
    /**
     * Reads 0 until set. Nothing here gives its values meaning.
     */
    private int claim;
    private String itemImg;
    private String itemTitle;
    /**
     * Both orderType and tradeId are Strings even when the values are numeric, so compare them
     * with equals.
     */
    private String orderType;
    private String tradeId;

    public String getAlipayTotalPrice() {
        return alipayTotalPrice;
    }

    public void setAlipayTotalPrice(String alipayTotalPrice) {
        this.alipayTotalPrice = alipayTotalPrice;
    }

    public int getClaim() {
        return claim;
    }

    public void setClaim(int claim) {
        this.claim = claim;
    }

    public String getItemImg() {
        return itemImg;
    }

    public void setItemImg(String itemImg) {
        this.itemImg = itemImg;
    }

    public String getItemTitle() {
        return itemTitle;
    }

    public void setItemTitle(String itemTitle) {
        this.itemTitle = itemTitle;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getTradeId() {
        return tradeId;
    }

    public void setTradeId(String tradeId) {
        this.tradeId = tradeId;
    }
}
