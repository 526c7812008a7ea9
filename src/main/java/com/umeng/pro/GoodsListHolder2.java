/*
 * Wraps a list of NormGoodsBean behind a getter and setter; the list is stored and returned as
 * given, and is null until set.
 */
package com.umeng.pro;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

public class GoodsListHolder2{
    List<NormGoodsBean> goodsList;

    public List<NormGoodsBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<NormGoodsBean> goodsList) {
        this.goodsList = goodsList;
    }


}
