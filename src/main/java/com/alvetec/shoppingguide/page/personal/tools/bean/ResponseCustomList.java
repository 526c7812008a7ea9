package com.alvetec.shoppingguide.page.personal.tools.bean;

import com.dtk.lib_base.entity.ContactBean;

import java.util.List;

/**
 * Answer of center/customer-service: status 0 and the service contacts.
 */
public class ResponseCustomList {
    private int status;
    /**
     * Left null when absent, so check it before iterating.
     */
    private List<ContactBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<ContactBean> getData() {
        return data;
    }

    public void setData(List<ContactBean> data) {
        this.data = data;
    }
}
