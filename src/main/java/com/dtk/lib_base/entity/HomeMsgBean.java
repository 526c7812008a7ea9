package com.dtk.lib_base.entity;

/**
 * Bean filled from the backend's JSON; fields are named as its keys.
 */
public class HomeMsgBean {

    /**
     * Has no default, so it is null unless set.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
