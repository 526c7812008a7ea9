package com.alvetec.shoppingguide.page.brand.bean;

import java.util.List;

/** Category tabs of the brand column. */
public class ResponseBrandCategoryList {
    private int status;
    private String msg;
    /**
     * The tabs in the order received; may be null.
     */
    private List<CategoryBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<CategoryBean> getData() {
        return data;
    }

    public static class CategoryBean {
        /**
         * The id is a string and is compared as text, not as a number.
         */
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }
    }
}
