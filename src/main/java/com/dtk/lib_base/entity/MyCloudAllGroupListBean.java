package com.dtk.lib_base.entity;

/**
 * Bean of the cloud-bill (WeChat group sending) screens; fields are named as the JSON keys.
 */
public class MyCloudAllGroupListBean {

    /**
     * All three stay null until set. room_id is text, so compare it with equals.
     */
    private String head_url_small;
    private String nickname;
    private String room_id;

    public String getHead_url_small() {
        return head_url_small;
    }

    public void setHead_url_small(String head_url_small) {
        this.head_url_small = head_url_small;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }
}
