/*
 * Holds one list of NormGoodsBean, null until setGoodsList; the same list reference is stored and
 * returned.
 */
package com.umeng.pro;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

public class GoodsListHolder {
    private List<NormGoodsBean> goodsList;


    public List<NormGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<NormGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }
}
