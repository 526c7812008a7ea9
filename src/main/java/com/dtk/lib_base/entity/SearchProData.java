package com.dtk.lib_base.entity;

import java.io.Serializable;

/**
 * Smart-search dialog data: the goods (or JD goods) found for the pasted text, or where to jump.
 */
public class SearchProData implements Serializable {

    /**
     * goods_info and jd_goods are separate holders that may each be null, so check both before
     * use.
     */
    private SearchProData.SearchDialogGoodsBean goods_info;
    private SearchResultJdDataListItem jd_goods;
    private JumpBean jump;
    /**
     * key_word and keywords are two distinct fields bound to two distinct keys; renaming one to
     * match the other merges them.
     */
    private String key_word;
    /**
     * type reads as 0 when unset.
     */
    private int type;
    private String keywords;
    /**
     * Unlike its neighbours this field is in camel case, so its key is searchCpsSwitchBean, not a
     * snake_case form.
     */
    private SearchCpsSwitchBean searchCpsSwitchBean;

    public SearchProData.SearchDialogGoodsBean getGoods_info() {
        return goods_info;
    }

    public void setGoods_info(SearchProData.SearchDialogGoodsBean goods_info) {
        this.goods_info = goods_info;
    }

    public SearchResultJdDataListItem getJd_goods() {
        return jd_goods;
    }

    public void setJd_goods(SearchResultJdDataListItem jd_goods) {
        this.jd_goods = jd_goods;
    }

    public JumpBean getJump() {
        return jump;
    }

    public void setJump(JumpBean jump) {
        this.jump = jump;
    }

    public String getKey_word() {
        return key_word;
    }

    public void setKey_word(String key_word) {
        this.key_word = key_word;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public SearchCpsSwitchBean getSearchCpsSwitchBean() {
        return searchCpsSwitchBean;
    }

    public void setSearchCpsSwitchBean(SearchCpsSwitchBean searchCpsSwitchBean) {
        this.searchCpsSwitchBean = searchCpsSwitchBean;
    }

    /**
     * Must stay Serializable: the outer class is Serializable and holds an instance, so a
     * non-serializable type here makes serializing SearchProData fail.
     */
    public static class SearchDialogGoodsBean implements Serializable {

        /**
         * Numbers are boxed Doubles and are null when unset; unboxing them into double then throws
         * NullPointerException.
         */
        private Double coupon_value;
        private String id;
        private String image;
        private String origin;
        private Double price;
        private String relation_id;
        private String title;
        private String tkl;
        private Double original_price;
        /**
         * yongjin and rebateValue are Strings, unlike the Double amounts above, so parse them
         * before any arithmetic.
         */
        private String yongjin;
        private String rebateValue;

        public Double getCoupon_value() {
            return coupon_value;
        }

        public void setCoupon_value(Double coupon_value) {
            this.coupon_value = coupon_value;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        public String getRelation_id() {
            return relation_id;
        }

        public void setRelation_id(String relation_id) {
            this.relation_id = relation_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getTkl() {
            return tkl;
        }

        public void setTkl(String tkl) {
            this.tkl = tkl;
        }

        public Double getOriginal_price() {
            return original_price;
        }

        public void setOriginal_price(Double original_price) {
            this.original_price = original_price;
        }

        public String getYongjin() {
            return yongjin;
        }

        public void setYongjin(String yongjin) {
            this.yongjin = yongjin;
        }

        public String getRebateValue() {
            return rebateValue;
        }

        public void setRebateValue(String rebateValue) {
            this.rebateValue = rebateValue;
        }
    }
}
