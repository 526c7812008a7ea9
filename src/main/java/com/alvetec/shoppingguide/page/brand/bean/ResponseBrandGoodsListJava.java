package com.alvetec.shoppingguide.page.brand.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;

import java.util.List;

/** The goods of one brand, page by page. */
public class ResponseBrandGoodsListJava {
    private int status;
    private String msg;
    /**
     * Null when the response carries no data, so check it before use.
     */
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The total over all pages; lists holds only the current page, so its size can be smaller.
         */
        private int totalCount;
        private List<NormGoodsBeanJava> lists;

        public int getTotalCount() {
            return totalCount;
        }

        public List<NormGoodsBeanJava> getLists() {
            return lists;
        }
    }
}
