/*
 * Declares storage operations for App_Config records: single inserts, total and filtered counts,
 * ordered queries by selection, and updates driven by ContentValues.
 */
package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.App_Config;

import java.util.ArrayList;

public interface AppConfigCountingDao {

    void insert(App_Config entity);

    int count();

    ArrayList<App_Config> queryWhere(String selection, String orderBy);

    int countWhere(String selection);

    void update(ContentValues values, String whereClause);
}
