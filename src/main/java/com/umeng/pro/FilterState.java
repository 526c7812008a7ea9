/*
 * Mutable holder pairing a keyword with a selected flag; both start at Java defaults, null and
 * false, until set.
 */
package com.umeng.pro;

public class FilterState {
    boolean selected;
    String keyword;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
