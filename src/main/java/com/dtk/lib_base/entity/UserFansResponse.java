package com.dtk.lib_base.entity;

import java.util.ArrayList;

/**
 * Payload of a backend response, named after its JSON keys.
 */
public class UserFansResponse {

    /**
     * Counts arrive as strings and must be parsed before any arithmetic; each is null when absent.
     */
    private String allNum;
    private String effectiveNum;
    /**
     * Null, not empty, when the key is missing.
     */
    private ArrayList<UserFansEntity> fansList;

    public String getAllNum() {
        return allNum;
    }

    public void setAllNum(String allNum) {
        this.allNum = allNum;
    }

    public String getEffectiveNum() {
        return effectiveNum;
    }

    public void setEffectiveNum(String effectiveNum) {
        this.effectiveNum = effectiveNum;
    }

    public ArrayList<UserFansEntity> getFansList() {
        return fansList;
    }

    public void setFansList(ArrayList<UserFansEntity> fansList) {
        this.fansList = fansList;
    }
}
