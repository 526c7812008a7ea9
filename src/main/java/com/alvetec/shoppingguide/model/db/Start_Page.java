package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Cached launcher (splash) page.
 */
public class Start_Page extends DataSupport {

    /**
     * A LitePal table like the other models here; renaming a field changes its column.
     */
    private String img_url;
    private int show_time;
    /**
     * Same pair of names as jump_type and jump_value on Ad_Popularize_Data.
     */
    private int jump_type;
    private String jump_value;

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public int getShow_time() {
        return show_time;
    }

    public void setShow_time(int show_time) {
        this.show_time = show_time;
    }

    public int getJump_type() {
        return jump_type;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }
}
