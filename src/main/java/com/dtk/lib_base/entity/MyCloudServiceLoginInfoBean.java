package com.dtk.lib_base.entity;

/**
 * Bean of the cloud-bill (WeChat group sending) screens; fields are named as the JSON keys.
 */
public class MyCloudServiceLoginInfoBean {

    /**
     * Every time field is a String as sent, so parse it before comparing or ordering.
     */
    private String first_login_time;
    private String head_url;
    private String last_offline_time;
    private String last_send_time;
    private String login_at;
    private String nickname;
    /**
     * status reads 0 and is_login reads false until set.
     */
    private int status;
    private String wechat_id;
    /**
     * A boolean field named is_login gives the accessor isIs_login. Renaming the field changes the
     * key it maps to.
     */
    private boolean is_login;

    public String getFirst_login_time() {
        return first_login_time;
    }

    public void setFirst_login_time(String first_login_time) {
        this.first_login_time = first_login_time;
    }

    public String getHead_url() {
        return head_url;
    }

    public void setHead_url(String head_url) {
        this.head_url = head_url;
    }

    public String getLast_offline_time() {
        return last_offline_time;
    }

    public void setLast_offline_time(String last_offline_time) {
        this.last_offline_time = last_offline_time;
    }

    public String getLast_send_time() {
        return last_send_time;
    }

    public void setLast_send_time(String last_send_time) {
        this.last_send_time = last_send_time;
    }

    public String getLogin_at() {
        return login_at;
    }

    public void setLogin_at(String login_at) {
        this.login_at = login_at;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getWechat_id() {
        return wechat_id;
    }

    public void setWechat_id(String wechat_id) {
        this.wechat_id = wechat_id;
    }

    public boolean isIs_login() {
        return is_login;
    }

    public void setIs_login(boolean is_login) {
        this.is_login = is_login;
    }
}
