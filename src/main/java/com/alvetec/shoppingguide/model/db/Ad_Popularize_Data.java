package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Cached home pop-up and float adverts; ad_type tells pop-up from float, jump_* mirror the advert's jump.
 */
public class Ad_Popularize_Data extends DataSupport {

    /**
     * LitePal makes the columns from the field names; renaming or retyping a field needs the
     * database version in litepal.xml raised.
     */
    private long ad_id;
    private String title;
    private String img_url;
    private int content_type;
    private String content;
    private int img_width;
    private int img_height;
    private int open_type;
    /**
     * Kept with each row, so pop-up and float adverts can share this one table.
     */
    private int ad_type;
    /**
     * JumpBean's fields stored flat, since a row holds only plain columns here.
     */
    private int jump_tag;
    private String jump_title;
    private int jump_type;
    private String jump_value;
    private String jump_sub_column;
    private int show_time;
    /**
     * Long, like ad_id; primitives read 0 when never set.
     */
    private long server_time;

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

    public int getAd_type() {
        return ad_type;
    }

    public void setAd_type(int ad_type) {
        this.ad_type = ad_type;
    }

    public int getJump_tag() {
        return jump_tag;
    }

    public void setJump_tag(int jump_tag) {
        this.jump_tag = jump_tag;
    }

    public String getJump_title() {
        return jump_title;
    }

    public void setJump_title(String jump_title) {
        this.jump_title = jump_title;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

    public String getJump_sub_column() {
        return jump_sub_column;
    }

    public void setJump_sub_column(String jump_sub_column) {
        this.jump_sub_column = jump_sub_column;
    }

    public int getShow_time() {
        return show_time;
    }

    public void setShow_time(int show_time) {
        this.show_time = show_time;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }
}
