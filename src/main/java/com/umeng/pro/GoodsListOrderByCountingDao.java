/*
 * Declares storage operations for Goods_List_Order_By records: single or list inserts, total and
 * filtered counts, ordered queries by selection, and updates from ContentValues.
 */
package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Goods_List_Order_By;

import java.util.ArrayList;
import java.util.List;

public interface GoodsListOrderByCountingDao {
    void insert(Goods_List_Order_By goodsListOrderBy);

    void insertAll(List<Goods_List_Order_By> goodsListOrderByList);

    int count();

    int countWhere(String selection);

    ArrayList<Goods_List_Order_By> queryWhere(String selection, String orderBy);

    void update(ContentValues values, String whereClause);
}
