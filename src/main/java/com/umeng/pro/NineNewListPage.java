/*
 * Mutable holder for one page of NineNewListDataBean items together with its paging values: a
 * cursor string, page size, page count, total count, page index and a long timestamp, each read
 * and written through a plain getter and setter.
 */
package com.umeng.pro;

import com.alvetec.shoppingguide.model.NineNewListDataBean;

import java.util.List;

public class NineNewListPage {
    
    /**
     * Until their setters run, items and cursor stay null and the numeric fields stay 0; setItems
     * keeps the list reference it is given rather than copying it.
     */
    private List<NineNewListDataBean> items;
    private String cursor;
    private int pageSize;
    private int pageCount;
    private int totalCount;
    private int pageIndex;
    private long timestamp;

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPageCount() {
        return pageCount;
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public List<NineNewListDataBean> getItems() {
        return items;
    }

    public void setItems(List<NineNewListDataBean> items) {
        this.items = items;
    }

    public String getCursor() {
        return cursor;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
