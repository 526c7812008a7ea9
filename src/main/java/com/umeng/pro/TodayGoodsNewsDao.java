/*
 * Declares bulk insert, total count, filtered ordered query and an int-returning clear for
 * Today_Goods_News records.
 */
package com.umeng.pro;

import com.alvetec.shoppingguide.model.db.Today_Goods_News;

import java.util.ArrayList;
import java.util.List;

public interface TodayGoodsNewsDao {
    void insertAll(List<Today_Goods_News> todayGoodsNewsList);

    int count();

    ArrayList<Today_Goods_News> queryWhere(String selection, String orderBy);

    int clear();
}
