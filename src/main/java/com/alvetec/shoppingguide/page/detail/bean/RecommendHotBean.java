/*
 * Groups a recommended-goods list and a hot-sales list, both of NormGoodsBean, each null until
 * set. The fields are package-private, so classes in this package can read them without the
 * accessors.
 */
package com.alvetec.shoppingguide.page.detail.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

/**
 * 猜你喜欢、热销榜商品
 */
public class RecommendHotBean {

    //猜你喜欢商品
    List<NormGoodsBean> recommend;

    //热卖榜单商品
    List<NormGoodsBean> sales;

    public List<NormGoodsBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<NormGoodsBean> recommend) {
        this.recommend = recommend;
    }

    public List<NormGoodsBean> getSales() {
        return sales;
    }

    public void setSales(List<NormGoodsBean> sales) {
        this.sales = sales;
    }
}
