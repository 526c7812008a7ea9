package com.dtk.lib_base.entity;

/**
 * Jump information for Meituan takeaway (mt/get-info): the promotion page to open.
 */
public class CpsMtBean {

    private String url;

    public String getUrl() {
        return url;
    }
}
