package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Today_Classify;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * LitePal-backed TodayClassifyDao. Queries, updates and deletes log database errors instead of throwing them.
 */
public class TodayClassifyDaoImpl implements TodayClassifyDao {

    @Override
    public void insert(Today_Classify item) {
        // insert and insertAll are not wrapped, so save errors reach the caller.
        item.save();
    }

    @Override
    public void insertAll(List<Today_Classify> items) {
        DataSupport.saveAll(items);
    }

    @Override
    public int count() {
        // Loads every row just to take the list size, so the cost grows with the table.
        return DataSupport.select("*").find(Today_Classify.class).size();
    }

    @Override
    public int countWhere(String selection) {
        // Uses the same filter as queryWhere; a failed query counts as 0.
        return queryWhere(selection, null).size();
    }

    @Override
    public ArrayList<Today_Classify> queryWhere(String selection, String orderBy) {
        ArrayList<Today_Classify> list = new ArrayList<>();
        try {
            // On any error the list comes back empty, so callers cannot tell failure from no
            // matches.
            list.addAll(DataSupport.where(selection).order(orderBy).find(Today_Classify.class));
        } catch (Throwable throwable) {
            LogUtils.debug("TodayClassifyDaoImpl_queryWhere-pal_error-throwable-->" + throwable.toString());
        }
        return list;
    }

    @Override
    public void update(ContentValues values, String whereClause) {
        try {
            DataSupport.updateAll(Today_Classify.class, values, whereClause);
        } catch (Throwable throwable) {
            LogUtils.debug("TodayClassifyDaoImpl_update-pal_error-throwable-->" + throwable.toString());
        }
    }

    @Override
    public int clear() {
        try {
            return DataSupport.deleteAll(Today_Classify.class);
        } catch (Throwable throwable) {
            LogUtils.debug("TodayClassifyDaoImpl_clear-pal_error-throwable-->" + throwable.toString());
            // Returns 0 on failure, the same as when nothing was deleted.
            return 0;
        }
    }
}
