package com.alvetec.shoppingguide.model;

import com.dtk.lib_base.entity.JumpBean;

/**
 * One advert of the home pop-up / float-ad response.
 */
public class AdPopularizeListBean {

    private long ad_id;
    private String title;
    private String img_url;
    private int content_type;
    private String content;
    /**
     * Both are 0 when never set, so a width/height ratio needs a zero check.
     */
    private int img_width;
    private int img_height;
    private int open_type;
    /**
     * Null unless set. Ad_Popularize_Data holds the same jump flat in its jump_* fields.
     */
    private JumpBean jump;

    public long getAd_id() {
        return ad_id;
    }

    public void setAd_id(long ad_id) {
        this.ad_id = ad_id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getContent_type() {
        return content_type;
    }

    public void setContent_type(int content_type) {
        this.content_type = content_type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getImg_width() {
        return img_width;
    }

    public void setImg_width(int img_width) {
        this.img_width = img_width;
    }

    public int getImg_height() {
        return img_height;
    }

    public void setImg_height(int img_height) {
        this.img_height = img_height;
    }

    public int getOpen_type() {
        return open_type;
    }

    public void setOpen_type(int open_type) {
        this.open_type = open_type;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }
}
