package com.alvetec.shoppingguide.model.response;

import com.alvetec.shoppingguide.model.AdPopularizeInfoBean;
import com.alvetec.shoppingguide.model.AdPopularizeListBean;

import java.util.List;

/**
 * Response of recommend/pop and recommend/fixed: display settings and the adverts.
 */
public class ResponseAdPopularize {

    /**
     * status is an int, so a missing status reads as 0.
     */
    private int status;
    private AdPopularizeDataBean data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public AdPopularizeDataBean getData() {
        return data;
    }

    public void setData(AdPopularizeDataBean data) {
        this.data = data;
    }

    public static class AdPopularizeDataBean {
        /**
         * info and list stay null unless the response sets them, and a null list differs from an
         * empty one. Check both before use.
         */
        private AdPopularizeInfoBean info;
        private List<AdPopularizeListBean> list;

        public AdPopularizeInfoBean getInfo() {
            return info;
        }

        public void setInfo(AdPopularizeInfoBean info) {
            this.info = info;
        }

        public List<AdPopularizeListBean> getList() {
            return list;
        }

        public void setList(List<AdPopularizeListBean> list) {
            this.list = list;
        }
    }
}
