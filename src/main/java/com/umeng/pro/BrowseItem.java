/*
 * Plain holder for one row of a browse list: an item type string, a span index and size, and the
 * goods shown. Setters store values unchecked, so setItemType accepts any string, not only the
 * TYPE_ constants declared here.
 */
package com.umeng.pro;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

public class BrowseItem {

    /**
     * Item type values a caller can compare with getItemType; each is a distinct fixed string, so
     * equals() tells the row kinds apart.
     */
    public static final String TYPE_VALID = "type_valid";
    public static final String TYPE_INVALID = "type_invalid";
    public static final String TYPE_COLLECT_EMPTY = "type_collect_empty";
    public static final String TYPE_RECOMMEND = "type_recommend";
    public static final String TYPE_RECOMMEND_TITLE = "type_recommend_title";

    private String itemType;
    /**
     * Span index and span size are stored as given; nothing here checks their range or keeps them
     * consistent with each other.
     */
    private int spanIndex;
    private int spanSize;
    private NormGoodsBean goods;

    public String getItemType() {
        return itemType;
    }

    public void setItemType(String itemType) {
        this.itemType = itemType;
    }

    public int getSpanIndex() {
        return spanIndex;
    }

    public void setSpanIndex(int spanIndex) {
        this.spanIndex = spanIndex;
    }

    public int getSpanSize() {
        return spanSize;
    }

    public void setSpanSize(int spanSize) {
        this.spanSize = spanSize;
    }

    public NormGoodsBean getGoods() {
        return goods;
    }

    public void setGoods(NormGoodsBean goods) {
        this.goods = goods;
    }
}
