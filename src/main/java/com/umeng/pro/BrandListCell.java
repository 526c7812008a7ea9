/*
 * Mutable holder for one cell of a brand list, pairing an int view type with a title, a sort type,
 * a filter type and a brand item, each exposed through a plain getter and setter.
 */
package com.umeng.pro;

import com.alvetec.shoppingguide.page.brand.bean.BrandListItemData;

public class BrandListCell {

    /**
     * Nothing is validated or defaulted, so a new cell has viewType 0 and every object field null
     * until a setter runs.
     */
    private int viewType;

    private String title;

    private BrandSortType sort;

    private BrandFilterType filter;

    private BrandListItemData brandItem;

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public BrandSortType getSort() {
        return sort;
    }

    public void setSort(BrandSortType sort) {
        this.sort = sort;
    }

    public BrandFilterType getFilter() {
        return filter;
    }

    public void setFilter(BrandFilterType filter) {
        this.filter = filter;
    }

    public BrandListItemData getBrandItem() {
        return brandItem;
    }

    public void setBrandItem(BrandListItemData brandItem) {
        this.brandItem = brandItem;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
