/*
 * Stores a link between a base search word and a related word as a LitePal row; both are plain
 * strings, and nothing here stops the same pair being saved twice.
 */
package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * - 搜索词相关联
 */

public class Goods_Search_Word_Relative extends DataSupport {

    private String word_base;
    private String word_relative;


    public String getWord_base() {
        return word_base;
    }

    public void setWord_base(String word_base) {
        this.word_base = word_base;
    }

    public String getWord_relative() {
        return word_relative;
    }

    public void setWord_relative(String word_relative) {
        this.word_relative = word_relative;
    }
}
