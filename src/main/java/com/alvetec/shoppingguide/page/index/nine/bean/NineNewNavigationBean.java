package com.alvetec.shoppingguide.page.index.nine.bean;

/**
 * One navigation icon of the 9.9 page: picture, title and subtitle with their gradient colours.
 */
public class NineNewNavigationBean {

    /**
     * Fields may be null when the reply leaves a key out, since none has a default.
     */
    private String image;
    private String title;
    /**
     * Each text has two gradients: the color pair for the text and the bg pair for its background,
     * each with a start and an end colour.
     */
    private String title_color_start;
    private String title_color_end;
    private String title_bg_start;
    private String title_bg_end;
    private String subtitle;
    private String subtitle_color_start;
    private String subtitle_color_end;
    private String subtitle_bg_start;
    private String subtitle_bg_end;

    /**
     * Values are kept as sent: colours and image are plain strings with no check of their format,
     * so the adapter gets whatever the server wrote.
     */
    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle_color_start() {
        return title_color_start;
    }

    public void setTitle_color_start(String title_color_start) {
        this.title_color_start = title_color_start;
    }

    public String getTitle_color_end() {
        return title_color_end;
    }

    public void setTitle_color_end(String title_color_end) {
        this.title_color_end = title_color_end;
    }

    public String getTitle_bg_start() {
        return title_bg_start;
    }

    public void setTitle_bg_start(String title_bg_start) {
        this.title_bg_start = title_bg_start;
    }

    public String getTitle_bg_end() {
        return title_bg_end;
    }

    public void setTitle_bg_end(String title_bg_end) {
        this.title_bg_end = title_bg_end;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getSubtitle_color_start() {
        return subtitle_color_start;
    }

    public void setSubtitle_color_start(String subtitle_color_start) {
        this.subtitle_color_start = subtitle_color_start;
    }

    public String getSubtitle_color_end() {
        return subtitle_color_end;
    }

    public void setSubtitle_color_end(String subtitle_color_end) {
        this.subtitle_color_end = subtitle_color_end;
    }

    public String getSubtitle_bg_start() {
        return subtitle_bg_start;
    }

    public void setSubtitle_bg_start(String subtitle_bg_start) {
        this.subtitle_bg_start = subtitle_bg_start;
    }

    public String getSubtitle_bg_end() {
        return subtitle_bg_end;
    }

    public void setSubtitle_bg_end(String subtitle_bg_end) {
        this.subtitle_bg_end = subtitle_bg_end;
    }

}
