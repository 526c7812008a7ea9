package com.dtk.lib_base.entity;

import java.util.List;

/**
 * Bean of the search pages; fields are named as the JSON keys.
 */
public class SearchResultPddData {

    private List<SearchResultPddDataListItem> goods_list;
    /**
     * total_count is an int here, unlike the String totalCount of SearchResultJdData; 0 when
     * unset.
     */
    private int total_count;

    public List<SearchResultPddDataListItem> getGoods_list() {
        return goods_list;
    }

    public void setGoods_list(List<SearchResultPddDataListItem> goods_list) {
        this.goods_list = goods_list;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }
}
