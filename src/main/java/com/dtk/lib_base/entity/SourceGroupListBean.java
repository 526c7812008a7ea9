package com.dtk.lib_base.entity;

/**
 * Bean of the cloud-bill (WeChat group sending) screens; fields are named as the JSON keys.
 */
public class SourceGroupListBean implements java.io.Serializable {

    /**
     * Boxed, so it stays null when the key is missing, and unboxing it then throws.
     */
    private Integer id;
    private String name;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
