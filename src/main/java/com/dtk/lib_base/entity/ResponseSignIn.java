package com.dtk.lib_base.entity;

/**
 * Payload of a backend response, named after its JSON keys.
 */
public class ResponseSignIn {

    private ResponseSignIn.DataBean data;
    private int status;

    public ResponseSignIn.DataBean getData() {
        return data;
    }

    public void setData(ResponseSignIn.DataBean data) {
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
