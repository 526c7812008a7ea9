package com.dtk.lib_base.entity;

import java.util.List;

/**
 * Bean of the search pages; fields are named as the JSON keys.
 */
public class SearchResultData {

    private SearchResultBrandBean brand_entrance;
    private SearchResultCardBean card;
    /**
     * filter_activity and filter_coupon are ints that read 0 when unset, while
     * filter_activity_name stays null.
     */
    private int filter_activity;
    private String filter_activity_name;
    private int filter_coupon;
    /**
     * Null until set rather than empty; check for null as well as empty before iterating.
     */
    private List<SearchResultGoodsBean> list;
    private int type;

    /**
     * Keep this constructor if another is added, since adding one removes Java's implicit
     * no-argument constructor.
     */
    public SearchResultData() {
    }

    public SearchResultBrandBean getBrand_entrance() {
        return brand_entrance;
    }

    public void setBrand_entrance(SearchResultBrandBean brand_entrance) {
        this.brand_entrance = brand_entrance;
    }

    public SearchResultCardBean getCard() {
        return card;
    }

    public void setCard(SearchResultCardBean card) {
        this.card = card;
    }

    public int getFilter_activity() {
        return filter_activity;
    }

    public void setFilter_activity(int filter_activity) {
        this.filter_activity = filter_activity;
    }

    public String getFilter_activity_name() {
        return filter_activity_name;
    }

    public void setFilter_activity_name(String filter_activity_name) {
        this.filter_activity_name = filter_activity_name;
    }

    public int getFilter_coupon() {
        return filter_coupon;
    }

    public void setFilter_coupon(int filter_coupon) {
        this.filter_coupon = filter_coupon;
    }

    public List<SearchResultGoodsBean> getList() {
        return list;
    }

    public void setList(List<SearchResultGoodsBean> list) {
        this.list = list;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
