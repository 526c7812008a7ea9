package com.alvetec.shoppingguide.page.index.home.bean;

import java.util.List;

/**
 * Response of modules/update-coupon-num: the latest coupon takings for the coupon-live ticker.
 */
public class ResponseGetCouponTimesNew {
    /**
     * Unset ints read as 0, the same as an explicit 0.
     */
    private int status;
    private DataBean data;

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

    public static class DataBean {
        /**
         * A long, so large counts stay within range.
         */
        private long coupon_num;
        /**
         * Null when never set; an entry without data cannot be told apart from an empty list
         * unless null is checked.
         */
        private List<TotalSavingBean> total_saving;

        public long getCoupon_num() {
            return coupon_num;
        }

        public void setCoupon_num(long coupon_num) {
            this.coupon_num = coupon_num;
        }

        public List<TotalSavingBean> getTotal_saving() {
            return total_saving;
        }

        public void setTotal_saving(List<TotalSavingBean> total_saving) {
            this.total_saving = total_saving;
        }

        public static class TotalSavingBean {
            /**
             * A long, like the count beside it; 0 when never set.
             */
            private long time;
            private long coupon_num;

            public long getTime() {
                return time;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public long getCoupon_num() {
                return coupon_num;
            }

            public void setCoupon_num(long coupon_num) {
                this.coupon_num = coupon_num;
            }
        }
    }
}
