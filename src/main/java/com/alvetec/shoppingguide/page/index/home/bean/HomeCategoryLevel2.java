package com.alvetec.shoppingguide.page.index.home.bean;

/**
 * A sub-category entry tapped in the category header: its title and where it leads.
 */
public class HomeCategoryLevel2 {
    private String title;
    /**
     * An int, so it reads 0 when never set, while jump_value stays null in the same case.
     */
    private int jump_type;
    private String jump_value;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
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
