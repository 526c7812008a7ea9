package com.alvetec.shoppingguide.page.point.bean;

import java.util.List;

/**
 * Response of integral/get-integral-list: one page of the points history plus the month's earned
 * and spent totals (the field names keep the backend's spelling).
 */
public class ResponsePointDetailList {

    private int status;
    private int code;
    private String msg;
    private Data data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data {

        /**
         * Can be null. PointDetailListAdapter.resetData and addData treat null as an empty page.
         */
        private List<PointDetailBean> lists;
        private int totalCount;
        /**
         * The month's totals are kept as long values, separate from the rows of this page.
         */
        private long mouthGetIntegeal;
        private long mouthSpendIntegeal;

        public List<PointDetailBean> getLists() {
            return lists;
        }

        public void setLists(List<PointDetailBean> lists) {
            this.lists = lists;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public long getMouthGetIntegeal() {
            return mouthGetIntegeal;
        }

        public void setMouthGetIntegeal(long mouthGetIntegeal) {
            this.mouthGetIntegeal = mouthGetIntegeal;
        }

        public long getMouthSpendIntegeal() {
            return mouthSpendIntegeal;
        }

        public void setMouthSpendIntegeal(long mouthSpendIntegeal) {
            this.mouthSpendIntegeal = mouthSpendIntegeal;
        }
    }
}
