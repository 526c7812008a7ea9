package com.alvetec.shoppingguide.page.index.home.bean;

import java.util.List;

/**
 * Goods page of the official goods endpoints (picked and find lists): the goods, their total and the cursor of the next page.
 */
public class ModuleGoods {
    /**
     * Null when never set; an empty page and an absent list are not the same.
     */
    private List<MGoodsData> list;
    private int totalNum;
    /**
     * Kept as a string and handed back unchanged to fetch the next page; null when never set.
     */
    private String pageId;

    public List<MGoodsData> getList() {
        return list;
    }

    public void setList(List<MGoodsData> list) {
        this.list = list;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
