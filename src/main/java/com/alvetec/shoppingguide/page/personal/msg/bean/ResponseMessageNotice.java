package com.alvetec.shoppingguide.page.personal.msg.bean;

/**
 * Answer of category/get-red-status: status 0, and data 1 while there are unread messages.
 */
public class ResponseMessageNotice {
    private int status;
    /**
     * This is 0 when nothing is unread, and also when the field was never set.
     */
    private int data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }
}
