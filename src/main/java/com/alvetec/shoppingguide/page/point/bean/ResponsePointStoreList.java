package com.alvetec.shoppingguide.page.point.bean;

import java.util.List;

/**
 * Response of goods/list-goods: one page of point-store goods.
 */
public class ResponsePointStoreList {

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
         * One page of goods. It can be null when a page has none.
         */
        private List<PointStoreGoodsBean> lists;
        /**
         * The count reported with the page, separate from the size of lists.
         */
        private int totalCount;

        public List<PointStoreGoodsBean> getLists() {
            return lists;
        }

        public void setLists(List<PointStoreGoodsBean> lists) {
            this.lists = lists;
        }

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }
    }
}
