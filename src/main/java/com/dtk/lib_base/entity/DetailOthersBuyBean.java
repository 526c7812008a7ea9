package com.dtk.lib_base.entity;

/**
 * Bean filled from the backend's JSON; fields are named as its keys.
 */
public class DetailOthersBuyBean {

    private String taobao_user_head;
    private String taobao_user_nick;

    public String getTaobao_user_head() {
        return taobao_user_head;
    }

    public void setTaobao_user_head(String taobao_user_head) {
        this.taobao_user_head = taobao_user_head;
    }

    public String getTaobao_user_nick() {
        return taobao_user_nick;
    }

    public void setTaobao_user_nick(String taobao_user_nick) {
        this.taobao_user_nick = taobao_user_nick;
    }
}
