package com.dtk.lib_base.entity;

import java.util.Map;

/**
 * User level settings: the hierarchy and the label of each level.
 */
public class UcmBean {

    private int hierarchy;
    /**
     * Keys are strings, so an int level must be turned into a String before lookup.
     */
    private Map<String,String> userLevel;

    public int getHierarchy() {
        return hierarchy;
    }

    public void setHierarchy(int hierarchy) {
        this.hierarchy = hierarchy;
    }

    public Map<String,String> getUserLevel() {
        return userLevel;
    }

    public void setUserLevel(Map<String,String> userLevel) {
        this.userLevel = userLevel;
    }
}
