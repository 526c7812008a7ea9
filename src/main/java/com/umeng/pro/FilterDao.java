package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Filter_Goods_Property;
import com.alvetec.shoppingguide.model.db.Filter_Goods_Source;
import com.alvetec.shoppingguide.model.db.Filter_Price_Rang;

import java.util.ArrayList;
import java.util.List;

/**
 * One DAO over three filter tables: price range, goods source and goods property. Each has its own
 * insert, query, update and delete.
 */
public interface FilterDao {

    void insertPriceRange(Filter_Price_Rang priceRang);

    void updatePriceRange(ContentValues contentValues, String id);

    int deleteAllPriceRanges();

    ArrayList<Filter_Price_Rang> queryPriceRange(String method);

    void insertGoodsSources(List<Filter_Goods_Source> goodsSourceList);

    int deleteAllGoodsSources();

    void updateGoodsSource(ContentValues contentValues, String id);

    ArrayList<Filter_Goods_Source> queryGoodsSource(String method);

    void insertGoodsProperties(List<Filter_Goods_Property> goodsPropertyList);

    void updateGoodsProperty(ContentValues contentValues, String id);

    int deleteAllGoodsProperties();

    ArrayList<Filter_Goods_Property> queryGoodsProperty(String method);
}
