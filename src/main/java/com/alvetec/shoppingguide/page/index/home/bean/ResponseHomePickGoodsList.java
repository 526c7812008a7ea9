package com.alvetec.shoppingguide.page.index.home.bean;

import java.util.List;

/**
 * Response of the home pick goods page: the goods, their total and the cursor of the next page.
 */
public class ResponseHomePickGoodsList {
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

    /**
     * Same shape as ModuleGoods, but nested under data next to a status.
     */
    public static class DataBean {
        private List<MGoodsData> list;
        private int totalNum;
        /**
         * Kept as a string and handed back unchanged for the next page; null when never set.
         */
        private String pageId;

        public List<MGoodsData> getList() {
            return list;
        }

        public void setList(List<MGoodsData> list) {
            this.list = list;
        }

        public int getTotalNum() {
            return totalNum;
        }

        public void setTotalNum(int totalNum) {
            this.totalNum = totalNum;
        }

        public String getPageId() {
            return pageId;
        }

        public void setPageId(String pageId) {
            this.pageId = pageId;
        }
    }
}
