/*
 * Declares storage operations for Today_Classify records: single or list inserts, counts, ordered
 * queries, ContentValues updates, and a clear that returns an int.
 */
package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Today_Classify;

import java.util.ArrayList;
import java.util.List;

public interface TodayClassifyDao {
    void insert(Today_Classify today_classify);

    void insertAll(List<Today_Classify> todayClassifyList);

    int count();

    int countWhere(String selection);

    ArrayList<Today_Classify> queryWhere(String selection,String orderBy);

    void update(ContentValues values, String whereClause);

    int clear();
}
