/*
 * Declares storage operations for Start_Page records: single or list inserts, total and filtered
 * counts, ordered queries by selection, and ContentValues-based updates.
 */
package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Start_Page;

import java.util.ArrayList;
import java.util.List;

public interface StartPageCountingDao {

    void insert(Start_Page start_page_data);

    void insertAll(List<Start_Page> startPageDataList);

    int count();

    ArrayList<Start_Page> queryWhere(String selection, String orderBy);

    int countWhere(String selection);

    void update(ContentValues values, String whereClause);
}
