package com.alvetec.shoppingguide.model;

import java.util.List;

/**
 * Page of the 9.9 list: rows, total and the cursor for the next page.
 */
public class ResponseNineListNew {

    /**
     * Status of the page; ResponseApiGoodsList reports success in code instead.
     */
    private int status;
    private int total;
    private List<NineNewListDataBean> data;
    /**
     * Named cac_id here but cacId in ResponseApiGoodsList; null until set.
     */
    private String cac_id;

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

    public List<NineNewListDataBean> getData() {
        return data;
    }

    public void setData(List<NineNewListDataBean> data) {
        this.data = data;
    }

    public String getCac_id() {
        return cac_id;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }
}
