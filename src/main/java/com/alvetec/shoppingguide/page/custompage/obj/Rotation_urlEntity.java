/*
 * Link target record with a type, a url and four jump fields, used at top level by
 * picturePuzzleItem. Setters store values as given and getters return them unchanged, so unset
 * strings read as null and unset ints as 0.
 */
package com.alvetec.shoppingguide.page.custompage.obj;

public class Rotation_urlEntity {

    private int type;
    private String url;
    /**
     * jump_type is an int and jump_value a string, and nothing in the class links the two, so
     * whatever pairing a caller sets is kept as is.
     */
    private int jump_type;
    private String jump_value;
    private String jump_title;
    private String jump_sub_column;

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setJump_type(int jump_type) {
        this.jump_type = jump_type;
    }

    public void setJump_value(String jump_value) {
        this.jump_value = jump_value;
    }

    public void setJump_title(String jump_title) {
        this.jump_title = jump_title;
    }

    public void setJump_sub_column(String jump_sub_column) {
        this.jump_sub_column = jump_sub_column;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getJump_type() {
        return jump_type;
    }

    public String getJump_value() {
        return jump_value;
    }

    public String getJump_title() {
        return jump_title;
    }

    public String getJump_sub_column() {
        return jump_sub_column;
    }
}
