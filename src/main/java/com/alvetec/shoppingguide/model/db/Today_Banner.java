package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Cached banner of the "today" page.
 */
public class Today_Banner extends DataSupport {

    /**
     * LitePal maps each field to a column of this class's table, so renaming a field changes the
     * stored schema.
     */
    private String img_url;
    private String title;
    private String jump_value;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }
}
