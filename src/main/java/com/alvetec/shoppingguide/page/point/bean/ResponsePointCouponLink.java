package com.alvetec.shoppingguide.page.point.bean;

/**
 * Response of goods/coupon-link. The caller only fires the request; the link itself is not read.
 */
public class ResponsePointCouponLink {

    /**
     * Callers only fire the request, so these fields are there just to take the reply.
     */
    private int status;
    private int code;
    private String msg;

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
}
