package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Goods_List_Order_By;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the Goods_List_Order_By table.
 */
public interface IGoodsListOrderByDao {

    /**
     * This interface has no count, so duplicates can only be found with queryWhere.
     */
    void insert(Goods_List_Order_By data);

    void insertAll(List<Goods_List_Order_By> data);

    ArrayList<Goods_List_Order_By> queryWhere(String condition, String method);

    void update(ContentValues contentValues, String id);

    int deleteWhere(String id);

    int deleteAll();
}
