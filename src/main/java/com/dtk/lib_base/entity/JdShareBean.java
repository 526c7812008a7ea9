package com.dtk.lib_base.entity;

/**
 * Bean filled from the backend's JSON; fields are named as its keys.
 */
public class JdShareBean {

    /**
     * Both links stay null until set. The field names keep the URL capitals of the keys.
     */
    private String clickURL;
    private String shortURL;

    public String getClickURL() {
        return clickURL;
    }

    public void setClickURL(String clickURL) {
        this.clickURL = clickURL;
    }

    public String getShortURL() {
        return shortURL;
    }

    public void setShortURL(String shortURL) {
        this.shortURL = shortURL;
    }
}
