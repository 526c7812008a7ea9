package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Cached navigation entry of the "today" page.
 */
public class Today_Navigation extends DataSupport {

    /**
     * Fields are LitePal columns named after them, so renaming one, such as jump_value, changes
     * the cached table.
     */
    private String title;
    private String icon;
    private String jump_value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }
}
