package com.alvetec.shoppingguide.page.custom.obj;

import java.util.List;

/** Template of a custom album: title, list background, goods style and banner pictures. */
public class DtkCustomTemplate {
    private String name;
    private String bgColor;
    /**
     * Gson leaves fields missing from the JSON at their defaults: null for the strings and list, 0
     * for goodsStyle.
     */
    private int goodsStyle;
    private List<String> banner;

    public String getName() {
        return name;
    }

    public String getBgColor() {
        return bgColor;
    }

    public int getGoodsStyle() {
        return goodsStyle;
    }

    public List<String> getBanner() {
        return banner;
    }
}
