package com.alvetec.shoppingguide.page.brand.bean;

import java.util.List;

/** Brand-pick page: titles and the brand cards. */
public class ResponseBrandPickDataList {
    private int status;
    private String msg;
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
        private String mainTitle;
        private String subTitle;
        /**
         * The brand cards follow the two titles; the list may be null, so check it before
         * iterating.
         */
        private List<BrandListItemData> brandDTOS;

        /**
         * An explicit no-argument constructor, so the bean can be created empty.
         */
        public DataBean() {
        }

        public String getMainTitle() {
            return mainTitle;
        }

        public String getSubTitle() {
            return subTitle;
        }

        public List<BrandListItemData> getBrandDTOS() {
            return brandDTOS;
        }
    }
}
