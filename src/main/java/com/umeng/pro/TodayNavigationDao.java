/*
 * Declares bulk insert, total count and filtered ordered query for Today_Navigation records, with
 * no update or delete.
 */
package com.umeng.pro;

import com.alvetec.shoppingguide.model.db.Today_Navigation;

import java.util.ArrayList;
import java.util.List;

public interface TodayNavigationDao {
    void insertAll(List<Today_Navigation> todayNavigationList);

    int count();

    ArrayList<Today_Navigation> queryWhere(String selection, String orderBy);
}
