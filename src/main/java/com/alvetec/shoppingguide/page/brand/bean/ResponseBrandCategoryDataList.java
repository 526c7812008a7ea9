package com.alvetec.shoppingguide.page.brand.bean;

import java.util.List;

/** The brands of one brand category, page by page. */
public class ResponseBrandCategoryDataList {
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
         * The total over all pages, not the size of lists, which holds only the current page.
         */
        private int totalCount;
        private List<BrandListItemData> lists;

        public int getTotalCount() {
            return totalCount;
        }

        public List<BrandListItemData> getLists() {
            return lists;
        }
    }
}
