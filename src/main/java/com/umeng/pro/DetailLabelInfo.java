/*
 * Mutable holder pairing a text with a DetailLabelBean; both fields start null and the getters
 * return exactly what the setters stored.
 */
package com.umeng.pro;

import com.alvetec.shoppingguide.page.detail.bean.DetailLabelBean;

public class DetailLabelInfo {
    private String text;
    private DetailLabelBean label;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public DetailLabelBean getLabel() {
        return label;
    }

    public void setLabel(DetailLabelBean label) {
        this.label = label;
    }
}
