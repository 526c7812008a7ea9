package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Start_Page;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the Start_Page table.
 */
public interface IStartPageDao {

    void insert(Start_Page startPage);

    void insertAll(List<Start_Page> pagerDataList);

    ArrayList<Start_Page> queryWhere(String condition, String method);

    void update(ContentValues contentValues, String id);

    int deleteWhere(String id);

    /**
     * Empties the table; the next start page data has to be inserted again.
     */
    int deleteAll();
}
