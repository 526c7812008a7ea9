package com.alvetec.shoppingguide.page.brand.bean;

/** Brand detail header. */
public class ResponseBrandInfoJava {
    private int status;
    private String msg;
    /**
     * Null when the response has no header data, so check it before reading any field.
     */
    private BrandDetailInfoJava data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public BrandDetailInfoJava getData() {
        return data;
    }
}
