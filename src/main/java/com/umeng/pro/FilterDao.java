package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Filter_Goods_Property;
import com.alvetec.shoppingguide.model.db.Filter_Goods_Source;
import com.alvetec.shoppingguide.model.db.Filter_Price_Rang;

import java.util.ArrayList;
import java.util.List;

/**
 * One DAO over three filter tables: price range, goods source and goods property. Each has its own
 * count, query, update and insert.
 */
public interface FilterDao {
    /**
     * 获取价格滤镜的个数
     */
    int countPriceRange();

    /**
     * 根据selection从数据库中查询价格滤镜数据
     */
    ArrayList<Filter_Price_Rang> queryPriceRange(String selection);

    /**
     * 根据 whereClause 更新价格滤镜
     */
    void updatePriceRange(ContentValues values, String whereClause);

    /**
     * 将价格滤镜插入数据库
     */
    void insertPriceRange(Filter_Price_Rang priceRange);

    /**
     * 将所有的来源滤镜插入数据库
     */
    void insertGoodsSources(List<Filter_Goods_Source> goodsSources);

    /**
     * 获取商品来源的个数
     */
    int countGoodsSource();


    /**
     * The selection is a raw SQL where fragment, as in the other queries here.
     */
    ArrayList<Filter_Goods_Source> queryGoodsSource(String selection);

    /**
     * 根据 whereClause 更新来源滤镜
     */
    void updateGoodsSource(ContentValues values, String whereClause);


    void insertGoodsProperties(List<Filter_Goods_Property> filterGoodsProperties);

    int countGoodsProperty();

    ArrayList<Filter_Goods_Property> queryGoodsProperty(String selection);

    void updateGoodsProperty(ContentValues values, String whereClause);
}
