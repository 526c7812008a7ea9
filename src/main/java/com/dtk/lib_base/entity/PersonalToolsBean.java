package com.dtk.lib_base.entity;

/**
 * Bean filled from the backend's JSON; fields are named as its keys.
 */
public class PersonalToolsBean {

    /**
     * jump_type reads 0 when the key is absent. jump_value is kept as a String whatever the type.
     */
    private int jump_type;
    private String jump_value;
    private String name;
    private String newLab;
    private String newLabBig;
    private int picResourceId;
    private String picResourceUrl;
    /**
     * This is a primitive boolean, so a missing key reads as false rather than as unknown.
     */
    private boolean show;

    /**
     * Kept explicit so that adding another constructor does not remove the no-arg one.
     */
    public PersonalToolsBean() {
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNewLab() {
        return newLab;
    }

    public void setNewLab(String newLab) {
        this.newLab = newLab;
    }

    public String getNewLabBig() {
        return newLabBig;
    }

    public void setNewLabBig(String newLabBig) {
        this.newLabBig = newLabBig;
    }

    public int getPicResourceId() {
        return picResourceId;
    }

    public void setPicResourceId(int picResourceId) {
        this.picResourceId = picResourceId;
    }

    public String getPicResourceUrl() {
        return picResourceUrl;
    }

    public void setPicResourceUrl(String picResourceUrl) {
        this.picResourceUrl = picResourceUrl;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}
