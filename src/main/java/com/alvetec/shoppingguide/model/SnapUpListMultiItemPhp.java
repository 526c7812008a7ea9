/*
 * Holds one ranking row of a multi-type list. A TOP_STYLE row keeps one SnapUpListItemEntityPhp,
 * and a LIST_STYLE row keeps one NormGoodsBean. The constructor fixes the style that getItemType
 * returns, and both content fields are null until set.
 */
package com.alvetec.shoppingguide.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.entity.goods.NormGoodsBean;

public class SnapUpListMultiItemPhp implements MultiItemEntity {

    public static final int TOP_STYLE = 1;
    public static final int LIST_STYLE = 2;
    /**
     * A single entity, not a list. It is null until setRankTopSnap is called.
     */
    private SnapUpListItemEntityPhp rankTopSnap;
    private NormGoodsBean rankListSnap;
    private int style;

    /**
     * Takes the row style. The matching content is supplied through a setter afterwards.
     */
    public SnapUpListMultiItemPhp(int style) {
        this.style = style;
    }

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

    public SnapUpListItemEntityPhp getRankTopSnap() {
        return rankTopSnap;
    }

    public void setRankTopSnap(SnapUpListItemEntityPhp rankTopSnap) {
        this.rankTopSnap = rankTopSnap;
    }

    public NormGoodsBean getRankListSnap() {
        return rankListSnap;
    }

    public void setRankListSnap(NormGoodsBean rankListSnap) {
        this.rankListSnap = rankListSnap;
    }
}
