package com.alvetec.shoppingguide.model.db;

import org.litepal.crud.DataSupport;

/**
 * Local search history; search_time, the time the row is made, orders the list.
 */
public class Goods_Search_History extends DataSupport {

    private String keyword;
    /**
     * Set when the object is built, not when it is saved, so a row built early and saved later
     * carries the earlier time.
     */
    private long search_time = System.currentTimeMillis();
    /**
     * Same names and types as on Goods_Search_Hot_New.
     */
    private String rank_id;
    private String rank_type;

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public long getSearch_time() {
        return search_time;
    }

    public void setSearch_time(long search_time) {
        this.search_time = search_time;
    }

    public String getRank_id() {
        return rank_id;
    }

    public void setRank_id(String rank_id) {
        this.rank_id = rank_id;
    }

    public String getRank_type() {
        return rank_type;
    }

    public void setRank_type(String rank_type) {
        this.rank_type = rank_type;
    }
}
