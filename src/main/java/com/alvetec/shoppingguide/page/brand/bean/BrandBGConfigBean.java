package com.alvetec.shoppingguide.page.brand.bean;

/** Background of the brand column. */
public class BrandBGConfigBean {
    /**
     * Returned unchanged by the getters; null if never filled in.
     */
    private String bgColor;
    private String bgImg;

    public String getBgColor() {
        return bgColor;
    }

    public String getBgImg() {
        return bgImg;
    }
}
