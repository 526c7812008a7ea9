package com.dtk.lib_base.entity;

/**
 * Bean of the cloud-bill (WeChat group sending) screens; fields are named as the JSON keys.
 */
public class MyCloudBillListBean {

    /**
     * Both are primitive ints and read 0 until set.
     */
    private int id;
    private int status;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
