package com.dtk.lib_base.entity;

/**
 * Payload of a backend response, named after its JSON keys.
 */
public class ResponseSignInfo {

    private ResponseSignInfo.DataBean data;
    private int status;

    public ResponseSignInfo.DataBean getData() {
        return data;
    }

    public void setData(ResponseSignInfo.DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public static class DataBean {

    }
}
