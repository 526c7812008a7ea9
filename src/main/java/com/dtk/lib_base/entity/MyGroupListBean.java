package com.dtk.lib_base.entity;

/**
 * Bean of the cloud-bill (WeChat group sending) screens; fields are named as the JSON keys.
 */
public class MyGroupListBean implements java.io.Serializable {

    /**
     * Serializable, and every field is a String, an int or an Integer. Any new field must be
     * Serializable too.
     */
    private String head_url_small;
    private int id;
    private String last_send_time;
    /**
     * A String, so parse it before any arithmetic.
     */
    private String member_count;
    private String nickname;
    private String room_id;
    /**
     * An Integer, unlike the other ints, so it is null when unset. Unboxing it into an int then
     * throws NullPointerException.
     */
    private Integer source_id;
    private String source_nickname;
    private int status;

    public String getHead_url_small() {
        return head_url_small;
    }

    public void setHead_url_small(String head_url_small) {
        this.head_url_small = head_url_small;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getLast_send_time() {
        return last_send_time;
    }

    public void setLast_send_time(String last_send_time) {
        this.last_send_time = last_send_time;
    }

    public String getMember_count() {
        return member_count;
    }

    public void setMember_count(String member_count) {
        this.member_count = member_count;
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

    public Integer getSource_id() {
        return source_id;
    }

    public void setSource_id(Integer source_id) {
        this.source_id = source_id;
    }

    public String getSource_nickname() {
        return source_nickname;
    }

    public void setSource_nickname(String source_nickname) {
        this.source_nickname = source_nickname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
