package com.dtk.lib_view.tablayout;

/**
 * One tab of {@link CustomTabLayout}: its title, an optional second line ("over", for rush-buy
 * rounds), the round type and a picture description (picJson) kept with it.
 */
public class TabEntity {

    /**
     * Shown as the tab text even when null; the pager adapter's title is used only when no entity
     * list is given.
     */
    private String title;
    private String picJson;
    /**
     * A null or empty value gives a tab with the title alone.
     */
    private String over;
    private int roundType;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPicJson(String picJson) {
        this.picJson = picJson;
    }

    public String getOver() {
        return over;
    }

    public void setOver(String over) {
        this.over = over;
    }

    public void setRoundType(int roundType) {
        this.roundType = roundType;
    }
}
