package com.alvetec.shoppingguide.page.index.category.bean;

import java.util.List;

/**
 * Response of the category tree ("list/cates"): status 0 on success, data the first-level list.
 */
public class ResponseCategoryProNew {

    private int status;
    private String msg;
    /**
     * May be null when the response has no data; getData returns it as is, with no empty-list
     * fallback.
     */
    private List<CategoryLevel1> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<CategoryLevel1> getData() {
        return data;
    }

    public void setData(List<CategoryLevel1> data) {
        this.data = data;
    }
}
