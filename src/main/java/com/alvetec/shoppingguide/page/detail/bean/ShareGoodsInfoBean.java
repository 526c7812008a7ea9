/*
 * Models a share response for one goods item: a top-level status, paging counts, an id and a
 * server time wrap a DataBean holding the share texts, prices, links and codes. Neither class does
 * any work: getters return fields as set and setters overwrite them, with no checks.
 */
package com.alvetec.shoppingguide.page.detail.bean;

//分享-商品详情
public class ShareGoodsInfoBean {

    /**
     * status is an int that reads 0 when unset, so an object built without it looks the same as
     * one whose status was set to 0.
     */
    private int status;
    /**
     * data is null until set, so getData() must be checked before any share field is read.
     */
    private DataBean data;
    /**
     * total, page and size are ints kept as given; no paging arithmetic is done here.
     */
    private int total;
    private int page;
    private int size;
    private String cac_id;
    /**
     * server_time is an int, not a long, so it can hold values only up to Integer.MAX_VALUE
     * (2147483647).
     */
    private int server_time;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public String getCac_id() {
        return cac_id;
    }

    public void setCac_id(String cac_id) {
        this.cac_id = cac_id;
    }

    public int getServer_time() {
        return server_time;
    }

    public void setServer_time(int server_time) {
        this.server_time = server_time;
    }

    /**
     * Because this is a static nested class, a DataBean can be created without an enclosing
     * ShareGoodsInfoBean and holds no reference to one.
     */
    public static class DataBean {

        private String goods_title;
        private String goods_link;
        /**
         * coupon_price, origin_price and rebate_amount are Strings, so any price comparison or sum
         * needs the caller to parse them first.
         */
        private String coupon_price;
        private String origin_price;
        private String economy_info;
        private String recommend_reason;
        /**
         * tkl and share_code are kept as opaque Strings; nothing in this class reads into them.
         */
        private String tkl;
        /**
         * template_one and template_two are two separate text slots; this class does not fill,
         * pick between or combine them.
         */
        private String template_one;
        private String template_two;
        /**
         * The link fields (goods_link, share_url, download_url) are plain Strings with no format
         * check.
         */
        private String share_url;
        private String rebate_amount;
        private String share_code;
        private String download_url;

        public String getShare_url() {
            return share_url;
        }

        public void setShare_url(String share_url) {
            this.share_url = share_url;
        }

        public String getRebate_amount() {
            return rebate_amount;
        }

        public void setRebate_amount(String rebate_amount) {
            this.rebate_amount = rebate_amount;
        }

        public String getGoods_title() {
            return goods_title;
        }

        public void setGoods_title(String goods_title) {
            this.goods_title = goods_title;
        }

        public String getOrigin_price() {
            return origin_price;
        }

        public void setOrigin_price(String origin_price) {
            this.origin_price = origin_price;
        }

        public String getEconomy_info() {
            return economy_info;
        }

        public void setEconomy_info(String economy_info) {
            this.economy_info = economy_info;
        }

        public String getTkl() {
            return tkl;
        }

        public void setTkl(String tkl) {
            this.tkl = tkl;
        }

        public String getRecommend_reason() {
            return recommend_reason;
        }

        public void setRecommend_reason(String recommend_reason) {
            this.recommend_reason = recommend_reason;
        }

        public String getGoods_link() {
            return goods_link;
        }

        public void setGoods_link(String goods_link) {
            this.goods_link = goods_link;
        }

        public String getShare_code() {
            return share_code;
        }

        public void setShare_code(String share_code) {
            this.share_code = share_code;
        }

        public String getCoupon_price() {
            return coupon_price;
        }

        public void setCoupon_price(String coupon_price) {
            this.coupon_price = coupon_price;
        }

        public String getTemplate_one() {
            return template_one;
        }

        public void setTemplate_one(String template_one) {
            this.template_one = template_one;
        }

        public String getTemplate_two() {
            return template_two;
        }

        public void setTemplate_two(String template_two) {
            this.template_two = template_two;
        }

        public String getDownload_url() {
            return download_url;
        }

        public void setDownload_url(String download_url) {
            this.download_url = download_url;
        }
    }
}
