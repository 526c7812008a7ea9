package com.alvetec.shoppingguide.page.brand.bean;

/** A text or picture label of a brand or of one of its goods. */
public class BrandLabel {
    /**
     * Either field may be null; nothing here requires one of the two to be set.
     */
    private String val;
    private String img;

    public String getVal() {
        return val;
    }

    public void setVal(String val) {
        this.val = val;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }
}
