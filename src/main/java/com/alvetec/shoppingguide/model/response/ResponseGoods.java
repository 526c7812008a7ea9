package com.alvetec.shoppingguide.model.response;

import com.dtk.lib_base.entity.goods.NormGoodsBean;
import java.util.List;

/**
 * Page of a goods list: goods, total and the cursor for the next page.
 */
public class ResponseGoods {

    private int status;
    private List<NormGoodsBean> data;
    /**
     * total is an int and reads 0 when absent.
     */
    private int total;
    /**
     * cac_id stays null unless set, so a caller paging on it must handle a missing cursor.
     */
    private String cac_id;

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
}
