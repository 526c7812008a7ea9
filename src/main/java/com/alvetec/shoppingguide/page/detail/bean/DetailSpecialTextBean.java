package com.alvetec.shoppingguide.page.detail.bean;

import java.io.Serializable;

/**
 * A special price text chip shown under the detail price (server key special_text).
 */
public class DetailSpecialTextBean implements Serializable {

    /**
     * Fixed at 1 so a copy serialized before a compatible field change still deserializes.
     */
    private static final long serialVersionUID = 1L;

    private String group_id;

    private String text;

    public String getGroup_id() {
        return group_id;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
