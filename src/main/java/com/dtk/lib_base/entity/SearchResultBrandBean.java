package com.dtk.lib_base.entity;

/**
 * Bean of the search pages; fields are named as the JSON keys.
 */
public class SearchResultBrandBean {

    /**
     * Id kept as a String, so no numeric range applies; null until set.
     */
    private String brand_id;

    public String getBrand_id() {
        return brand_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }
}
