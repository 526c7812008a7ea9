package com.alvetec.shoppingguide.page.footprint.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

/**
 * Footprint goods as the server resolves them from the stored detail ids ("list/browsing");
 * status 0 means success, and each goods carries its overdue flag.
 */
public class ResponseFootGoods {

    /**
     * Stays 0, which is also the success value, if nothing ever sets it.
     */
    private int status;
    /**
     * Null until set; nothing here turns a missing list into an empty one.
     */
    private List<NormGoodsBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<NormGoodsBean> getData() {
        return data;
    }

    public void setData(List<NormGoodsBean> data) {
        this.data = data;
    }
}
