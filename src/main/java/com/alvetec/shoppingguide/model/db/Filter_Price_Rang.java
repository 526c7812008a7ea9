package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Price-range filter option of the goods lists: label and bounds.
 */
public class Filter_Price_Rang extends DataSupport {

    private String price_name;
    /**
     * Bounds are strings, so compare them only after parsing: as strings, "100" sorts before "20".
     */
    private String price_min;
    private String price_max;

    public String getPrice_name() {
        return price_name;
    }

    public void setPrice_name(String price_name) {
        this.price_name = price_name;
    }

    public String getPrice_min() {
        return price_min;
    }

    public void setPrice_min(String price_min) {
        this.price_min = price_min;
    }

    public String getPrice_max() {
        return price_max;
    }

    public void setPrice_max(String price_max) {
        this.price_max = price_max;
    }
}
