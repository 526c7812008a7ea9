package com.dtk.lib_base.entity;

/**
 * Bean filled from the backend's JSON; fields are named as its keys.
 */
public class PersonalTkConfigBean {

    private String img;
    /**
     * Reads 0 when the key is absent, and img then stays null.
     */
    private int imgResourceId;
    private JumpBean jump;
    private int key;
    private String name;
    private String text;

    /**
     * Declared so that JSON binding by reflection keeps a no-arg constructor even if another
     * constructor is added.
     */
    public PersonalTkConfigBean() {
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public int getImgResourceId() {
        return imgResourceId;
    }

    public void setImgResourceId(int imgResourceId) {
        this.imgResourceId = imgResourceId;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public int getKey() {
        return key;
    }

    public void setKey(int key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
