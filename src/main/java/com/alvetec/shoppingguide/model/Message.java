package com.alvetec.shoppingguide.model;

/**
 * One message of a ResponseMessage.
 */
public class Message {

    /**
     * Null until set.
     */
    private String msg;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
