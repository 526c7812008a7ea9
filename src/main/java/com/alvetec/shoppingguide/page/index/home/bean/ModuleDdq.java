package com.alvetec.shoppingguide.page.index.home.bean;

import com.dtk.lib_base.entity.JumpBean;
import java.util.List;

/**
 * Server payload of the timed-rush module: the rounds with their goods, a description and the cabinet pictures.
 */
public class ModuleDdq {
    /**
     * Stays null when never set; nothing here fills in a default text.
     */
    private String ddqDesc;
    /**
     * Stays null when never set, and nothing here puts in an empty list, so check for null before
     * iterating the rounds.
     */
    private List<DdqSessionsBean> ddqSessions;
    /**
     * Null when never set. The getter returns this same list, so changes a caller makes to it show
     * up here too.
     */
    private List<ConfigBean> config;

    public String getDdqDesc() {
        return ddqDesc;
    }

    public void setDdqDesc(String ddqDesc) {
        this.ddqDesc = ddqDesc;
    }

    public List<DdqSessionsBean> getDdqSessions() {
        return ddqSessions;
    }

    public void setDdqSessions(List<DdqSessionsBean> ddqSessions) {
        this.ddqSessions = ddqSessions;
    }

    public List<ConfigBean> getConfig() {
        return config;
    }

    public void setConfig(List<ConfigBean> config) {
        this.config = config;
    }

    /**
     * One picture address with the JumpBean a tap on it uses; either may be null.
     */
    public static class ConfigBean {
        private String address;
        private JumpBean jump;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public JumpBean getJump() {
            return jump;
        }

        public void setJump(JumpBean jump) {
            this.jump = jump;
        }
    }

    public static class DdqSessionsBean {
        /**
         * A long, so large time values are not cut down to int range.
         */
        private long time;
        /**
         * Unset ints read as 0, so an absent status cannot be told apart from a real 0.
         */
        private int status;
        /**
         * Also 0 when never set, the same as an explicit 0.
         */
        private int hasOver;
        /**
         * Null when never set; a round may carry no goods list at all.
         */
        private List<DdqGoodsListBean> ddqGoodsList;

        public long getTime() {
            return time;
        }

        public void setTime(long time) {
            this.time = time;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getHasOver() {
            return hasOver;
        }

        public void setHasOver(int hasOver) {
            this.hasOver = hasOver;
        }

        public List<DdqGoodsListBean> getDdqGoodsList() {
            return ddqGoodsList;
        }

        public void setDdqGoodsList(List<DdqGoodsListBean> ddqGoodsList) {
            this.ddqGoodsList = ddqGoodsList;
        }

        public static class DdqGoodsListBean {
            private String id;
            private String pic;
            private String dtitle;
            private String newWords;
            /**
             * Prices are text, so any sum or comparison needs parsing first, and empty or
             * non-numeric text makes the parse fail.
             */
            private String price;
            private String orginPrice;
            /**
             * Text as well, not a number; parse it before comparing.
             */
            private String salesNum;
            /**
             * Dividing these two longs truncates: 30 / 120 gives 0. Cast first (30f / 120 = 0.25)
             * and check for a zero divisor.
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

            public String getNewWords() {
                return newWords;
            }

            public void setNewWords(String newWords) {
                this.newWords = newWords;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getOrginPrice() {
                return orginPrice;
            }

            public void setOrginPrice(String orginPrice) {
                this.orginPrice = orginPrice;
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
