/*
 * Plain holder for the favorites data, split into three goods lists: goods still valid, goods no
 * longer valid, and recommended goods. Each list is read and replaced whole through its getter and
 * setter, and stays null until set.
 */
package com.alvetec.shoppingguide.page.favorite.bean;

import com.dtk.lib_base.entity.goods.NormGoodsBean;

import java.util.List;

/**
 * 说明：我的收藏 所有数据（包括失效的）
 */
public class CollectBean {
    //有效商品
    private List<NormGoodsBean> valid;

    //无效商品
    private List<NormGoodsBean> invalid;

    private List<NormGoodsBean> recommend;

    public List<NormGoodsBean> getValid() {
        return valid;
    }

    public void setValid(List<NormGoodsBean> valid) {
        this.valid = valid;
    }

    public List<NormGoodsBean> getInvalid() {
        return invalid;
    }

    public void setInvalid(List<NormGoodsBean> invalid) {
        this.invalid = invalid;
    }

    public List<NormGoodsBean> getRecommend() {
        return recommend;
    }

    public void setRecommend(List<NormGoodsBean> recommend) {
        this.recommend = recommend;
    }
}
