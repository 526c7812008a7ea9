package com.dtk.lib_base.entity;

/**
 * Bean filled from the backend's JSON; fields are named as its keys.
 */
public class PddAuthUrlBean {

    /**
     * Stays null when the reply lacks this key, so check it before opening it.
     */
    private String mobile_url;

    public String getMobile_url() {
        return mobile_url;
    }

    public void setMobile_url(String mobile_url) {
        this.mobile_url = mobile_url;
    }
}
