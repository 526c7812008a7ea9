/*
 * Carries two string keys with a getter and setter each. Both stay null until set.
 */
package com.alvetec.shoppingguide.model;

public class BaiDuInfo {
    private String appkey;
    private String counter_appkey;

    public String getAppkey() {
        return appkey;
    }

    public void setAppkey(String appkey) {
        this.appkey = appkey;
    }

    public String getCounter_appkey() {
        return counter_appkey;
    }

    public void setCounter_appkey(String counter_appkey) {
        this.counter_appkey = counter_appkey;
    }
}
