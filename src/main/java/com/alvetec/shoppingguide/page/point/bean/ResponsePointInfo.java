package com.alvetec.shoppingguide.page.point.bean;

import com.dtk.lib_base.entity.PointInfoBean;

/**
 * Response of integral/get-center-integral: the user's point info. Success is status 0 or code 0.
 */
public class ResponsePointInfo {

    /**
     * Either status or code at 0 counts as success, so both must be read.
     */
    private int status;
    private int code;
    private String msg;
    /**
     * The point info type is shared from lib_base.
     */
    private PointInfoBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public PointInfoBean getData() {
        return data;
    }

    public void setData(PointInfoBean data) {
        this.data = data;
    }
}
