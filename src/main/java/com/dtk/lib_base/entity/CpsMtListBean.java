package com.dtk.lib_base.entity;

/**
 * One entry of the Meituan CPS list: picture, title and text, and what a tap opens (type 1 = the
 * Meituan takeaway page from mt/get-info, otherwise the entry's own url after the Alimama check).
 */
public class CpsMtListBean {

    public static final int TYPE_TAKEAWAY = 1;

    private String id;
    private String title;
    private String desc;
    private String image;
    private int type;
    private String url;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getImage() {
        return image;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }
}
