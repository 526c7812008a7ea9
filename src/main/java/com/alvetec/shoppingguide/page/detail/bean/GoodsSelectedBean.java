package com.alvetec.shoppingguide.page.detail.bean;

/**
 * A picture of the poster-making strip and whether the user has ticked it.
 */
public class GoodsSelectedBean {

    private String picUrl;

    /**
     * This bean is not Serializable, unlike the other detail beans, so it cannot go into an Intent
     * extra as it is.
     */
    private boolean selected;

    /**
     * Leaves picUrl null and selected false.
     */
    public GoodsSelectedBean() {
    }

    public GoodsSelectedBean(String picUrl, boolean selected) {
        this.picUrl = picUrl;
        this.selected = selected;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
