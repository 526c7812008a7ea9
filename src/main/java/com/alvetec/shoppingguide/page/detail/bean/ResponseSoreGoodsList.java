package com.alvetec.shoppingguide.page.detail.bean;

import java.util.List;

/**
 * A page of a shop's goods list (the server's name, "Sore" for store, is kept). status 0 is
 * success; cac_id is the cursor the next page is asked with.
 */
public class ResponseSoreGoodsList {

    /**
     * Defaults to 0 when absent, which reads as success; check data before use.
     */
    private int status;

    private int total;

    /**
     * Send this back unchanged to get the next page.
     */
    private String cac_id;

    private List<StoreGoodsBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public String getCac_id() {
        return cac_id;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }

    public List<StoreGoodsBean> getData() {
        return data;
    }

    public void setData(List<StoreGoodsBean> data) {
        this.data = data;
    }
}
