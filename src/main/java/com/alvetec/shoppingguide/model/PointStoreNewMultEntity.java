/*
 * Builds the rows of a points-store list. Each row's style is one of five TYPE_ constants, running
 * from 0 to 4. The constructor sets the style, and the row's content goes into one of two fields
 * that match it. Neither content field is tied to the style by the code, so the adapter must read
 * the one that fits getItemType.
 */
package com.alvetec.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.alvetec.shoppingguide.page.point.bean.PointStoreGoodsBean;
import com.dtk.lib_base.entity.goods.NormGoodsBean;

public class PointStoreNewMultEntity implements MultiItemEntity {

    /**
     * 积分商品分类列表标题
     */
    public static final int TYPE_GOODS_LIST_TITLE = 0;
    /**
     * 积分商品分类列表
     */
    public static final int TYPE_GOODS_LIST = 1;
    /**
     * 本周推荐
     */
    public static final int TYPE_RECOMMEND_TITLE = 2;
    /**
     * 本周推荐 商品布局
     */
    public static final int TYPE_RECOMMEND_GOODS_LIST = 3;
    /**
     * 提醒文字
     */
    public static final int TYPE_NO_MORE = 4;

    /**
     * item类型
     */
    private int style;
    /**
     * 条目商品内容（积分商品分类列表）
     */
    PointStoreGoodsBean pointStoreGoodsBean;
    /**
     * 条目商品内容（本周推荐 商品布局）
     */
    NormGoodsBean goodsBean;

    /**
     * Style is the only required input. Content fields stay null until set, which leaves title and
     * no-more rows empty.
     */
    public PointStoreNewMultEntity(int style) {
        this.style = style;
    }

    public NormGoodsBean getGoodsBean() {
        return goodsBean;
    }

    public void setGoodsBean(NormGoodsBean goodsBean) {
        this.goodsBean = goodsBean;
    }

    /**
     * Non-null only for rows that someone has filled with a store goods item. Other styles return
     * null.
     */
    public PointStoreGoodsBean getPointStoreGoodsBean() {
        return pointStoreGoodsBean;
    }

    public void setPointStoreGoodsBean(PointStoreGoodsBean pointStoreGoodsBean) {
        this.pointStoreGoodsBean = pointStoreGoodsBean;
    }

    /**
     * Returns the same value as getStyle. The adapter uses it to choose among the five row
     * layouts.
     */
    @Override
    public int getItemType() {
        return style;
    }

    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }
}
