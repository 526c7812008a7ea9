package com.alvetec.shoppingguide.page.index.aindex.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

/**
 * Response of today's new goods: the goods list under data.
 */
public class ResponseHomePickGoods {
    private int status;
    /**
     * Stays null if the response has no data, and its list likewise; status stays 0, the success
     * value, if unset.
     */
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
        private List<NormGoodsBean> list;

        public List<NormGoodsBean> getList() {
            return list;
        }

        public void setList(List<NormGoodsBean> list) {
            this.list = list;
        }
    }
}
