/*
 * Holds the settings for one splash or pop-up advert as plain fields with a getter and setter
 * each. Four fields start with values rather than zero: emptyList 1, both image sides 250, and
 * switch_time 4000. Every other number reads 0 until it is set. No method checks or changes a
 * value, so any range rule in the field notes is up to the caller.
 */
package com.alvetec.shoppingguide.model;

/**
 * Nothing in the class reads one field to decide another. The rules in the field notes are kept
 * only by whoever fills the bean.
 */
public class AdPopularizeInfoBean {

    /*开屏广告id*/
    private long id;
    /*开屏广告内容来源 （ 1 本地图片 ）*/
    private int content_source;
    /*是否显示关闭按钮（ 1. 显示 2.不显示 ）*/
    private int close_btn;
    /*等待等于或小于多少秒才显示关闭广告按钮,大致值为秒数*/
    private int close_after;
    /*补位id*/
    private long assign_id;
    /*是否需要补位，不为空为不需要，为空要*/
    private int emptyList = 1;
    /*服务器时间*/
    private long server_time;
    /*广告图片的宽度*/
    private int img_width = 250;
    /*广告图片的高度*/
    private int img_height = 250;
    /*广告停留时间 4000，4秒*/
    private int switch_time = 4000;
    /*弹窗广告时间间隔,大致值为多分钟*/
    private long pop_interval;
    /*隐藏首页广告入口（0.隐藏 1.显示）*/
    private int switch_type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * A bean that never gets setSwitch_type returns 0, which the field note lists as hidden.
     */
    public int getSwitch_type() {
        return switch_type;
    }

    public void setSwitch_type(int switch_type) {
        this.switch_type = switch_type;
    }

    public int getContent_source() {
        return content_source;
    }

    public void setContent_source(int content_source) {
        this.content_source = content_source;
    }

    public int getClose_btn() {
        return close_btn;
    }

    public void setClose_btn(int close_btn) {
        this.close_btn = close_btn;
    }

    public int getClose_after() {
        return close_after;
    }

    public void setClose_after(int close_after) {
        this.close_after = close_after;
    }

    public long getAssign_id() {
        return assign_id;
    }

    public void setAssign_id(long assign_id) {
        this.assign_id = assign_id;
    }

    /**
     * Returns 1 unless setEmptyList has changed it. The default therefore falls on the non-empty
     * side of the note on this field.
     */
    public int getEmptyList() {
        return emptyList;
    }

    public void setEmptyList(int emptyList) {
        this.emptyList = emptyList;
    }

    public long getServer_time() {
        return server_time;
    }

    public void setServer_time(long server_time) {
        this.server_time = server_time;
    }

    /**
     * Returns 250 until setImg_width is called. The default is the same as the height default.
     */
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

    /**
     * Starts at 4000. The field note reads this as milliseconds, so 4000 is 4 seconds.
     */
    public int getSwitch_time() {
        return switch_time;
    }

    public void setSwitch_time(int switch_time) {
        this.switch_time = switch_time;
    }

    /**
     * A long, unlike the int timing fields. It stays 0 until set.
     */
    public long getPop_interval() {
        return pop_interval;
    }

    public void setPop_interval(long pop_interval) {
        this.pop_interval = pop_interval;
    }
}
