package com.dtk.lib_base.entity;

import java.io.Serializable;

/**
 * Bean of the sharing pages; fields are named as the JSON keys.
 */
public class ShareContentBean implements Serializable {

    /**
     * Serializable with no serialVersionUID, so changing the fields breaks reading copies
     * serialized before the change.
     */
    private String abs;
    private String img;
    private String shortUrl;
    private String title;

    public ShareContentBean() {
    }

    public String getAbs() {
        return abs;
    }

    public void setAbs(String abs) {
        this.abs = abs;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
