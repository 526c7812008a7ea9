package com.dtk.lib_base.entity;

/**
 * Bean filled from the backend's JSON; fields are named as its keys.
 */
public class ShogakuinEntity {

    private String img;
    private String title;
    private String url;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    /**
     * title and url have no setters, so only reflection can fill them.
     */
    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
