/*
 * Stores one goods-property filter option as a LitePal row, pairing two name strings with an int
 * value that callers set and read through the accessors.
 */
package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * - 商品属性
 */

public class Filter_Goods_Property extends DataSupport {

    private String pro_name_ch;
    private String pro_name;
    /**
     * Reads 0 until setPro_value is called.
     */
    private int pro_value;

    public String getPro_name_ch() {
        return pro_name_ch;
    }

    public void setPro_name_ch(String pro_name_ch) {
        this.pro_name_ch = pro_name_ch;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public int getPro_value() {
        return pro_value;
    }

    public void setPro_value(int pro_value) {
        this.pro_value = pro_value;
    }
}
