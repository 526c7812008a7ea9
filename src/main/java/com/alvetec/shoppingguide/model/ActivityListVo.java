package com.alvetec.shoppingguide.model;

/**
 * Item of the activity, information and favourites lists of the personal-page module config.
 */
public class ActivityListVo {

    private String img;
    private String title;
    private String input;
    /**
     * Primitives default to 0 and false when never set, so a missing key reads 0 and show reads
     * false.
     */
    private int key;
    private boolean show;

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getInput() {
        return input;
    }

    public void setInput(String input) {
        this.input = input;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
