/*
 * Declares storage operations for Ad_Popularize_Data records: single or list inserts, total and
 * filtered counts, filtered ordered queries, and updates from column values.
 */
package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Ad_Popularize_Data;

import java.util.ArrayList;
import java.util.List;

public interface AdPopularizeCountingDao {
    void insert(Ad_Popularize_Data ad_popularize_data);

    void insertAll(List<Ad_Popularize_Data> adPopularizeDatas);

    int count();

    ArrayList<Ad_Popularize_Data> queryWhere(String selection, String orderBy);

    int countWhere(String selection);

    void update(ContentValues values, String whereClause);
}
