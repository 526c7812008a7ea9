package com.alvetec.shoppingguide.page.personal.msg.bean;

import java.util.List;

/**
 * Answer of category/get-message-list: status 0 and one page of messages.
 */
public class ResponseMessageList {
    private int status;
    /**
     * This holds one page only, and it stays null when absent, so check it before iterating.
     */
    private List<MessageItemBean> data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public List<MessageItemBean> getData() {
        return data;
    }

    public void setData(List<MessageItemBean> data) {
        this.data = data;
    }
}
