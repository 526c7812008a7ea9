/*
 * Represents one row of a search result list. pageType tells which optional payload fields are
 * filled, and the others stay null. JdSearchPresenterImpl builds rows of type 1004 that carry only
 * a goods bean. Filter, sub-filter, brand, goods list and help-search payloads live in the same
 * class for other row types.
 */
package com.umeng.pro;

import com.dtk.lib_base.entity.SearchResultBrandBean;
import com.dtk.lib_base.entity.SearchResultGoodsBean;
import com.dtk.lib_base.entity.SearchResultSubFilterWords;
import com.dtk.lib_base.entity.UserHelpTaoBean;

public class SearchPageState {
    /**
     * pageType(页面类型)
     */
    private int pageType;
    /**
     * 商品相关
     */
    private SearchResultGoodsBean goods;
    /**
     * 筛选相关
     */
    private FilterState filter;
    /**
     * 子筛选
     */
    private SearchResultSubFilterWords subFilter;
    /**
     * 品牌筛选
     */
    private SearchResultBrandBean brand;
    /**
     * Goods list payload of type GoodsListHolder; it is null unless setGoodsList is called.
     */
    private GoodsListHolder goodsList;

    /**
     * 帮我搜
     */
    private UserHelpTaoBean helpTao;

    public int getPageType() {
        return pageType;
    }

    /**
     * No range check is made, so any int is stored; rows built by JdSearchPresenterImpl use 1004.
     */
    public void setPageType(int pageType) {
        this.pageType = pageType;
    }

    public SearchResultGoodsBean getGoods() {
        return goods;
    }

    public void setGoods(SearchResultGoodsBean goods) {
        this.goods = goods;
    }

    public FilterState getFilter() {
        return filter;
    }

    public void setFilter(FilterState filter) {
        this.filter = filter;
    }

    public SearchResultSubFilterWords getSubFilter() {
        return subFilter;
    }

    public void setSubFilter(SearchResultSubFilterWords subFilter) {
        this.subFilter = subFilter;
    }

    public SearchResultBrandBean getBrand() {
        return brand;
    }

    public void setBrand(SearchResultBrandBean brand) {
        this.brand = brand;
    }

    public GoodsListHolder getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(GoodsListHolder goodsList) {
        this.goodsList = goodsList;
    }

    public UserHelpTaoBean getHelpTao() {
        return helpTao;
    }

    public void setHelpTao(UserHelpTaoBean helpTao) {
        this.helpTao = helpTao;
    }
}
