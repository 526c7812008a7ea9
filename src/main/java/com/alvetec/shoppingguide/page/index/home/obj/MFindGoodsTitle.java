package com.alvetec.shoppingguide.page.index.home.obj;

/**
 * Title row above the recommended goods: its text and the colour of the line under it.
 */
public class MFindGoodsTitle {
    private String title;
    /**
     * Held as text and not parsed here, so a null or malformed colour reaches the drawing code
     * unchanged.
     */
    private String bottomColor;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBottomColor() {
        return bottomColor;
    }

    public void setBottomColor(String bottomColor) {
        this.bottomColor = bottomColor;
    }
}
