/*
 * Stores one goods-source filter option as a LitePal row, pairing two name strings with an int
 * value that callers set and read through the accessors.
 */
package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * - 商品来源
 */

public class Filter_Goods_Source extends DataSupport {

    private String src_name_ch;
    private String src_name;
    /**
     * Reads 0 until setSrc_value is called.
     */
    private int src_value;

    public String getSrc_name_ch() {
        return src_name_ch;
    }

    public void setSrc_name_ch(String src_name_ch) {
        this.src_name_ch = src_name_ch;
    }

    public String getSrc_name() {
        return src_name;
    }

    public void setSrc_name(String src_name) {
        this.src_name = src_name;
    }

    public int getSrc_value() {
        return src_value;
    }

    public void setSrc_value(int src_value) {
        this.src_value = src_value;
    }
}
