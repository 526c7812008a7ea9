package com.dtk.lib_base.entity;

/**
 * EventBus event of the cloud-bill screens: code says what happened, strValue carries text when needed.
 */
public class EventBusBean {

    private int code;
    private String strValue;

    public EventBusBean(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStrValue() {
        return strValue;
    }

    public void setStrValue(String strValue) {
        this.strValue = strValue;
    }
}
