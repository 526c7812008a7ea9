package com.alvetec.shoppingguide.page.index.home.obj;

import com.dtk.lib_base.entity.goods.NormGoodsBeanJava;
import java.util.List;

/**
 * Payload of the AI goods module: the goods and the style they are shown in.
 */
public class MAiGoodsData {
    /**
     * 0 when never set, so the goods then take the style numbered 0.
     */
    private int styleType;
    /**
     * Null when never set.
     */
    private List<NormGoodsBeanJava> goodsList;

    public int getStyleType() {
        return styleType;
    }

    public void setStyleType(int styleType) {
        this.styleType = styleType;
    }

    public List<NormGoodsBeanJava> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<NormGoodsBeanJava> goodsList) {
        this.goodsList = goodsList;
    }
}
