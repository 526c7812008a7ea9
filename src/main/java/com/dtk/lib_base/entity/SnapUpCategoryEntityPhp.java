package com.dtk.lib_base.entity;

/**
 * One category tab of the rush ranking (home/classify, type 1): its id and its name.
 */
public class SnapUpCategoryEntityPhp {

    /**
     * No setters exist, so only field-level reflection, such as the JSON parser, fills these.
     */
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
