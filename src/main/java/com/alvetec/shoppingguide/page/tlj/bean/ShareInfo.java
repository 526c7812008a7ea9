package com.alvetec.shoppingguide.page.tlj.bean;

import java.io.Serializable;

/**
 * What the tlj share page shows: the link, the picture's text and background, and the share text.
 */
public class ShareInfo implements Serializable {
    /**
     * Serializable so it can travel in fragment arguments under "page_obj". Every field must stay
     * serializable; all are Strings now.
     */
    private String link;
    private String img_text;
    private String bg_img;
    private String text;

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getImg_text() {
        return img_text;
    }

    public void setImg_text(String img_text) {
        this.img_text = img_text;
    }

    public String getBg_img() {
        return bg_img;
    }

    public void setBg_img(String bg_img) {
        this.bg_img = bg_img;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
