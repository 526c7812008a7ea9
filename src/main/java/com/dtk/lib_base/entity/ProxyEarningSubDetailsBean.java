package com.dtk.lib_base.entity;

import java.util.List;

/**
 * Bean of the agent earnings pages; fields are named as the JSON keys.
 */
public class ProxyEarningSubDetailsBean {

    /**
     * Nothing here ties these totals to the orderDetail entries. Double sums can differ, e.g. 0.1
     * + 0.2 gives 0.30000000000000004, so round before comparing or showing.
     */
    private double orderAllIncome;
    private int orderAllNum;
    /**
     * Null when the key is absent. The getter returns this list itself.
     */
    private List<ProxyEarningSubDetailsBean.OrderDetailBean> orderDetail;

    public double getOrderAllIncome() {
        return orderAllIncome;
    }

    public void setOrderAllIncome(double orderAllIncome) {
        this.orderAllIncome = orderAllIncome;
    }

    public int getOrderAllNum() {
        return orderAllNum;
    }

    public void setOrderAllNum(int orderAllNum) {
        this.orderAllNum = orderAllNum;
    }

    public List<ProxyEarningSubDetailsBean.OrderDetailBean> getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(List<ProxyEarningSubDetailsBean.OrderDetailBean> orderDetail) {
        this.orderDetail = orderDetail;
    }

    public static class OrderDetailBean {

        private String channel;
        private double income;
        private int orderNum;

        public String getChannel() {
            return channel;
        }

        public void setChannel(String channel) {
            this.channel = channel;
        }

        public double getIncome() {
            return income;
        }

        public void setIncome(double income) {
            this.income = income;
        }

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }
    }
}
