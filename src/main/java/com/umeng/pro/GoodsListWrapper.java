/*
 * Holds a NormGoodsBean list in a package-private field, so classes in this package can also read
 * it directly.
 */
package com.umeng.pro;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

public class GoodsListWrapper {
    List<NormGoodsBean> goods;

    public List<NormGoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<NormGoodsBean> goods) {
        this.goods = goods;
    }
}
