package com.dtk.lib_stat.model;

import java.util.Map;

/** One recorded statistics event, as it is stored and uploaded. */
public class StatEvent {

    /**
     * Gson writes these field names as the JSON keys, both when storing and when uploading. A
     * renamed field changes the uploaded key. Rows already stored under the old name read back
     * with that field unset. Fields left null, such as partnerId, shopId and properties on plain
     * events, are left out of the JSON.
     */
    private String appId;
    private String ljxhAppId;
    private String deviceId;
    private String category;
    private String action;
    private String partnerId;
    private String shopId;
    private Map<String, String> properties;
    /** Seconds since the epoch (server-synchronised clock). */
    private long time;

    public String getAppId() {
        return appId;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public String getLjxhAppId() {
        return ljxhAppId;
    }

    public void setLjxhAppId(String ljxhAppId) {
        this.ljxhAppId = ljxhAppId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getShopId() {
        return shopId;
    }

    public void setShopId(String shopId) {
        this.shopId = shopId;
    }

    public Map<String, String> getProperties() {
        return properties;
    }

    public void setProperties(Map<String, String> properties) {
        this.properties = properties;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
