/*
 * Holds the settings that style one tab in its normal and checked states. Each field has a plain
 * getter and setter with no checks or defaults, so any field never set stays false, 0 or null.
 */
package com.alvetec.shoppingguide.page.index.aindex.bean;

public class IndexTabBean {
    /**
     * Its getter is named isShow_new, following the boolean bean pattern, while every other field
     * uses a get prefix.
     */
    private boolean show_new;
    private String tab_icon_normal;//导购-正常图标
    private String tab_icon_checked;//导购-选中图标
    /**
     * Kept as a plain int, and the unit is not fixed here; 0 is also what an unset size reads as.
     */
    private int icon_width;//导购图标_icon_width
    private int icon_height;//导购图标_icon_height
    private String tab_text;//导购_tab_text
    private String text_color_normal;//导购文字码_text_color_normal
    /**
     * Both color codes are kept as raw strings, and nothing in this class parses or checks them,
     * so a malformed value only shows up where it is applied.
     */
    private String text_color_checked;//导购文字颜色码_text_color_checked

    public boolean isShow_new() {
        return show_new;
    }

    public void setShow_new(boolean show_new) {
        this.show_new = show_new;
    }

    public String getTab_icon_normal() {
        return tab_icon_normal;
    }

    public void setTab_icon_normal(String tab_icon_normal) {
        this.tab_icon_normal = tab_icon_normal;
    }

    public String getTab_icon_checked() {
        return tab_icon_checked;
    }

    public void setTab_icon_checked(String tab_icon_checked) {
        this.tab_icon_checked = tab_icon_checked;
    }

    public int getIcon_width() {
        return icon_width;
    }

    public void setIcon_width(int icon_width) {
        this.icon_width = icon_width;
    }

    public int getIcon_height() {
        return icon_height;
    }

    public void setIcon_height(int icon_height) {
        this.icon_height = icon_height;
    }

    public String getTab_text() {
        return tab_text;
    }

    public void setTab_text(String tab_text) {
        this.tab_text = tab_text;
    }

    public String getText_color_normal() {
        return text_color_normal;
    }

    public void setText_color_normal(String text_color_normal) {
        this.text_color_normal = text_color_normal;
    }

    public String getText_color_checked() {
        return text_color_checked;
    }

    public void setText_color_checked(String text_color_checked) {
        this.text_color_checked = text_color_checked;
    }
}
