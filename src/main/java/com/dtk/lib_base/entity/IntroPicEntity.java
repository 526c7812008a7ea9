package com.dtk.lib_base.entity;

/**
 * One page of the intro pictures, pointing at a drawable.
 */
public class IntroPicEntity {

    /**
     * Stays 0 until set. Android never issues 0 as a valid resource id.
     */
    private int introPicResId;

    public IntroPicEntity() {
    }

    public int getIntroPicResId() {
        return introPicResId;
    }

    public void setIntroPicResId(int introPicResId) {
        this.introPicResId = introPicResId;
    }
}
