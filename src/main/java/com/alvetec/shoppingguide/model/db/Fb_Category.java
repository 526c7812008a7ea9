package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Feedback category: name, type and value.
 */
public class Fb_Category extends DataSupport {

    private String src_name;
    private int src_type;
    /**
     * CategoryAdapter shows a category as selected exactly when this is 1.
     */
    private int src_value;

    public String getSrc_name() {
        return src_name;
    }

    public void setSrc_name(String src_name) {
        this.src_name = src_name;
    }

    public int getSrc_type() {
        return src_type;
    }

    public void setSrc_type(int src_type) {
        this.src_type = src_type;
    }

    public int getSrc_value() {
        return src_value;
    }

    public void setSrc_value(int src_value) {
        this.src_value = src_value;
    }
}
