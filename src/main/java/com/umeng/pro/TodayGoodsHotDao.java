/*
 * Declares bulk insert, total count and filtered ordered query for Today_Goods_Hot records, with
 * no update or delete.
 */
package com.umeng.pro;

import com.alvetec.shoppingguide.model.db.Today_Goods_Hot;

import java.util.ArrayList;
import java.util.List;

public interface TodayGoodsHotDao {
    void insertAll(List<Today_Goods_Hot> todayGoodsHotList);

    int count();

    ArrayList<Today_Goods_Hot> queryWhere(String selection, String orderBy);
}
