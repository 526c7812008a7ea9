package com.dtk.lib_base.entity;

import java.util.List;

/**
 * Payload of a backend response, named after its JSON keys.
 */
public class ResponseSignInfo {

    /**
     * Null when the reply carries no data, so check it before use.
     */
    private ResponseSignInfo.DataBean data;
    private int status;

    public ResponseSignInfo.DataBean getData() {
        return data;
    }

    public void setData(ResponseSignInfo.DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Sign-in state: signed today (1), days in a row, points held, the points of each of the seven days, the rule text and whether the daily reminder is on (1). */
    public static class DataBean {
        private int is_sign;
        private int sign_days;
        private int point;
        /**
         * Elements are Integer, so a null entry throws NullPointerException when unboxed to int.
         * The length is not checked here, so test the size before indexing a day.
         */
        private List<Integer> day_points;
        private String rule;
        private int notify;

        public int getIs_sign() {
            return is_sign;
        }

        public void setIs_sign(int is_sign) {
            this.is_sign = is_sign;
        }

        public int getSign_days() {
            return sign_days;
        }

        public void setSign_days(int sign_days) {
            this.sign_days = sign_days;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public List<Integer> getDay_points() {
            return day_points;
        }

        public void setDay_points(List<Integer> day_points) {
            this.day_points = day_points;
        }

        public String getRule() {
            return rule;
        }

        public void setRule(String rule) {
            this.rule = rule;
        }

        public int getNotify() {
            return notify;
        }

        public void setNotify(int notify) {
            this.notify = notify;
        }
    }
}
