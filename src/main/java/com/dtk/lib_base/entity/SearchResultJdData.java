package com.dtk.lib_base.entity;

import java.util.List;

/**
 * Bean of the search pages; fields are named as the JSON keys.
 */
public class SearchResultJdData {

    private List<SearchResultJdDataListItem> list;
    /**
     * totalCount is a String, while SearchResultPddData's total_count is an int; parse before
     * counting.
     */
    private String totalCount;

    public List<SearchResultJdDataListItem> getList() {
        return list;
    }

    public void setList(List<SearchResultJdDataListItem> list) {
        this.list = list;
    }

    public String getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(String totalCount) {
        this.totalCount = totalCount;
    }
}
