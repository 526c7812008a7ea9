package com.alvetec.shoppingguide.model;

import java.util.List;

/**
 * Page of the home/api-list goods list: code 0 is success, cacId is the cursor for the next page.
 */
public class ResponseApiGoodsList {

    /**
     * Success is reported in code here; ResponseNineListNew uses status instead.
     */
    private int code;
    private int total;
    private List<NineNewListDataBean> data;
    /**
     * Named cacId here but cac_id in ResponseNineListNew; null until set.
     */
    private String cacId;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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

    public String getCacId() {
        return cacId;
    }

    public void setCacId(String cacId) {
        this.cacId = cacId;
    }
}
