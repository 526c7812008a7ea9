package com.alvetec.shoppingguide.page.point.bean;

/**
 * Response of goods/do-exchange. Success is status 0 or code 0; 20018 means not enough points.
 */
public class ResponsePointStoreExchange {

    /**
     * Status 0 or code 0 is success, and code 20018 means not enough points.
     */
    private int status;
    private int code;
    private String msg;
    /**
     * Holds the exchange status and the link to open afterwards.
     */
    private PointStoreGoodsExchangeBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PointStoreGoodsExchangeBean getData() {
        return data;
    }

    public void setData(PointStoreGoodsExchangeBean data) {
        this.data = data;
    }
}
