package com.alvetec.shoppingguide.page.point.bean;

/**
 * Result of a point-store exchange: status 1 means the exchange went through, and tljOriginUrl is
 * the link opened afterwards.
 */
public class PointStoreGoodsExchangeBean {

    /**
     * 1 means the exchange went through; any other value, 0 included, means it did not.
     */
    private int status;
    /**
     * The link opened once the status is 1.
     */
    private String tljOriginUrl;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getTljOriginUrl() {
        return tljOriginUrl;
    }

    public void setTljOriginUrl(String tljOriginUrl) {
        this.tljOriginUrl = tljOriginUrl;
    }
}
