package com.dtk.lib_base.entity;

/**
 * Payload of a backend response, named after its JSON keys.
 */
public class ResponseSignIn {

    /**
     * Null when the reply carries no data, so check it before reading the sign-in result.
     */
    private ResponseSignIn.DataBean data;
    private int status;

    public ResponseSignIn.DataBean getData() {
        return data;
    }

    public void setData(ResponseSignIn.DataBean data) {
        this.data = data;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /** Result of signing in: points gained, days in a row now, and points held. */
    public static class DataBean {
        /**
         * All three are int and read 0 when the key is absent, so a missing value looks like zero
         * points.
         */
        private int point;
        private int sign_days;
        private int total_point;

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getSign_days() {
            return sign_days;
        }

        public void setSign_days(int sign_days) {
            this.sign_days = sign_days;
        }

        public int getTotal_point() {
            return total_point;
        }

        public void setTotal_point(int total_point) {
            this.total_point = total_point;
        }
    }
}
