package com.alvetec.shoppingguide.page.index.home.bean;

import java.util.List;

/**
 * Response of the personal picks goods list (cms_java): code 0 on success and the goods.
 */
public class ResponseHomePickGoodsPickedList {
    /**
     * Success is code 0, and an unset int also reads 0, so a body without a code looks like a
     * success.
     */
    private int code;
    private String msg;
    /**
     * A plain list of goods with no paging cursor; null when never set.
     */
    private List<MGoodsData> data;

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

    public List<MGoodsData> getData() {
        return data;
    }

    public void setData(List<MGoodsData> data) {
        this.data = data;
    }
}
