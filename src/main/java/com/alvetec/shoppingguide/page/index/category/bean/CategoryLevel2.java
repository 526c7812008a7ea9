package com.alvetec.shoppingguide.page.index.category.bean;

import com.dtk.lib_base.entity.JumpBean;

/**
 * A second-level category cell. type picks the row: 1 banner, 2 title, 3 icon, 4 blank.
 */
public class CategoryLevel2 {

    /**
     * Stays 0 when unset, which matches none of the four row types 1 to 4.
     */
    private int type;
    private String name;
    private String image;
    private String label_img;
    private String label_name;
    private String stat_name;
    /**
     * Null when the cell has no jump target; nothing here supplies a default.
     */
    private JumpBean jump;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    /**
     * label_img and label_name stay null when the cell carries no label.
     */
    public String getLabel_img() {
        return label_img;
    }

    public void setLabel_img(String label_img) {
        this.label_img = label_img;
    }

    public String getLabel_name() {
        return label_name;
    }

    public void setLabel_name(String label_name) {
        this.label_name = label_name;
    }

    public String getStat_name() {
        return stat_name;
    }

    public void setStat_name(String stat_name) {
        this.stat_name = stat_name;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }
}
