package com.alvetec.shoppingguide.page.personal.msg.bean;

/**
 * One message of the message centre.
 */
public class MessageItemBean {
    /**
     * The id is kept as text as it arrives.
     */
    private String id;
    private String title;
    private String content;
    /**
     * The time is kept as the server's text; nothing here parses it.
     */
    private String time;
    /** 1 once the user has opened the message. */
    private int is_read;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * Java leaves this at 0 when setIs_read is never called, so a missing value reads as not
     * opened.
     */
    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }
}
