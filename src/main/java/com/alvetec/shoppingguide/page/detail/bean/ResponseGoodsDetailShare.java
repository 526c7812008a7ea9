package com.alvetec.shoppingguide.page.detail.bean;

/**
 * Share text (share_twd) answer of the detail page. status 0 is success.
 */
public class ResponseGoodsDetailShare {

    /**
     * Defaults to 0 when absent, which reads as success; check data as well.
     */
    private int status;

    private DetailShareBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DetailShareBean getData() {
        return data;
    }

    public void setData(DetailShareBean data) {
        this.data = data;
    }
}
