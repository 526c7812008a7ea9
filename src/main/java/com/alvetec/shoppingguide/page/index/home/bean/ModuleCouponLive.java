package com.alvetec.shoppingguide.page.index.home.bean;

import java.util.List;

/**
 * Server payload of the coupon-live module: the running coupon total and the goods with their coupon counters.
 */
public class ModuleCouponLive {
    private ConfigBean config;

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public static class ConfigBean {
        /**
         * Both start null when never set. The underscored names are kept in the accessors too.
         */
        private TotalQuanOverBean total_quan_over;
        private List<ListBean> list;

        public TotalQuanOverBean getTotal_quan_over() {
            return total_quan_over;
        }

        public void setTotal_quan_over(TotalQuanOverBean total_quan_over) {
            this.total_quan_over = total_quan_over;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class TotalQuanOverBean {
            /**
             * now_num is a long counter, while now_time stays text and is not parsed here.
             */
            private long now_num;
            private String now_time;

            public long getNow_num() {
                return now_num;
            }

            public void setNow_num(long now_num) {
                this.now_num = now_num;
            }

            public String getNow_time() {
                return now_time;
            }

            public void setNow_time(String now_time) {
                this.now_time = now_time;
            }
        }

        public static class ListBean {
            private String id;
            private String pic;
            private String dtitle;
            /**
             * Price, coupon price and sales count are strings, while the coupon counters below are
             * longs. Combining the two kinds needs a parse first.
             */
            private String price;
            private String couponPrice;
            private String salesNum;
            /**
             * Longs that read 0 when unset. Dividing one by the other stays in integer arithmetic,
             * so 30 / 100 gives 0 unless it is cast to double first, and a couponNum of 0 would
             * throw ArithmeticException.
             */
            private long couponNum;
            private long couponOver;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getPic() {
                return pic;
            }

            public void setPic(String pic) {
                this.pic = pic;
            }

            public String getDtitle() {
                return dtitle;
            }

            public void setDtitle(String dtitle) {
                this.dtitle = dtitle;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getCouponPrice() {
                return couponPrice;
            }

            public void setCouponPrice(String couponPrice) {
                this.couponPrice = couponPrice;
            }

            public String getSalesNum() {
                return salesNum;
            }

            public void setSalesNum(String salesNum) {
                this.salesNum = salesNum;
            }

            public long getCouponNum() {
                return couponNum;
            }

            public void setCouponNum(long couponNum) {
                this.couponNum = couponNum;
            }

            public long getCouponOver() {
                return couponOver;
            }

            public void setCouponOver(long couponOver) {
                this.couponOver = couponOver;
            }
        }
    }
}
