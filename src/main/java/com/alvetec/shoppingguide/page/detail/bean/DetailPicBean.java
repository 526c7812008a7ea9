package com.alvetec.shoppingguide.page.detail.bean;

import java.io.Serializable;

/**
 * One picture of the goods detail graphic block: its url and, when the server knows them, its
 * width and height in pixels (0 when unknown).
 */
public class DetailPicBean implements Serializable {

    private static final long serialVersionUID = 1L;

    private String url;

    /**
     * 0 when the server sends no size, so a caller working out an aspect ratio from these must
     * handle 0 first.
     */
    private int width;

    private int height;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
