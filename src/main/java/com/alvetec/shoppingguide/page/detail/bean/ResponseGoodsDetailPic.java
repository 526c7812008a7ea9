package com.alvetec.shoppingguide.page.detail.bean;

import java.util.List;

/**
 * Detail pictures answer. status 0 is success.
 */
public class ResponseGoodsDetailPic {

    /**
     * Defaults to 0 when absent, which reads as success; check data as well.
     */
    private int status;

    private List<DetailPicBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<DetailPicBean> getData() {
        return data;
    }

    public void setData(List<DetailPicBean> data) {
        this.data = data;
    }
}
