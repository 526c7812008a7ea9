package com.alvetec.shoppingguide.page.detail.bean;

/**
 * Goods detail answer; server_time (seconds) syncs TimeUtil. status 0 is success.
 */
public class ResponseGoodsDetailNew {

    /**
     * An int that defaults to 0 when the field is absent, which reads as success, so check data as
     * well.
     */
    private int status;

    private GoodsDetailNewBean data;

    /**
     * Seconds: 90 here is 90000 ms.
     */
    private long server_time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public GoodsDetailNewBean getData() {
        return data;
    }

    public void setData(GoodsDetailNewBean data) {
        this.data = data;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }
}
