/*
 * Declares storage operations for Xbtj_Like records: insert and delete by record, filtered ordered
 * queries, filtered counts and ContentValues updates.
 */
package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Xbtj_Like;

import java.util.ArrayList;

public interface XbtjLikeDao {
    void insert(Xbtj_Like foot_goods_local);

    void delete(Xbtj_Like foot_goods_local);

    ArrayList<Xbtj_Like> queryWhere(String selection,String orderBy);

    int countWhere(String selection);

    void update(ContentValues values, String whereClause);
}
