/*
 * Declares storage operations for Update_Info_Bean records: single inserts, total and filtered
 * counts, ordered queries, ContentValues updates and an int-returning deleteAll.
 */
package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Update_Info_Bean;

import java.util.ArrayList;

public interface UpdateInfoDao {

    void insert(Update_Info_Bean update_info_bean);

    int count();

    ArrayList<Update_Info_Bean> queryWhere(String selection, String orderBy);

    int countWhere(String selection);

    void update(ContentValues values, String whereClause);

    int deleteAll();
}
