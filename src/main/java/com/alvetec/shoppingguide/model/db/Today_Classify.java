/*
 * Stores one category locally as a LitePal row: an int id, a title, two image strings, and page
 * type and value fields, all copied in and out by the accessors without checks.
 */
package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * - 本地化 - 分类
 */

public class Today_Classify extends DataSupport {

    private int cid;
    private String title;
    private String app_pic;
    private String icon;
    /**
     * Held as a single string rather than a list, so any nested subcategories are encoded by the
     * writer and decoded by the reader.
     */
    private String subclass;
    /**
     * An int code that is read together with the string pageValue, and an unset type reads 0.
     */
    private int pageType;
    private String pageValue;
    private String picJson;

    public int getCid() {
        return cid;
    }

    public void setCid(int cid) {
        this.cid = cid;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getApp_pic() {
        return app_pic;
    }

    public void setApp_pic(String app_pic) {
        this.app_pic = app_pic;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getSubclass() {
        return subclass;
    }

    public void setSubclass(String subclass) {
        this.subclass = subclass;
    }

    public int getPageType() {
        return pageType;
    }

    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public String getPicJson() {
        return picJson;
    }

    public void setPicJson(String picJson) {
        this.picJson = picJson;
    }

    public String getPageValue() {
        return pageValue;
    }

    public void setPageValue(String pageValue) {
        this.pageValue = pageValue;
    }
}
