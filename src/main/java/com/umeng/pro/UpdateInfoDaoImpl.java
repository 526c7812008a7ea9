package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Update_Info_Bean;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;

/**
 * LitePal-backed UpdateInfoDao. Queries, updates and deletes log database errors instead of throwing them.
 */
public class UpdateInfoDaoImpl implements UpdateInfoDao {

    @Override
    public void insert(Update_Info_Bean item) {
        // Not wrapped, so save errors reach the caller.
        item.save();
    }

    @Override
    public int count() {
        // Loads every row to count them.
        return DataSupport.select("*").find(Update_Info_Bean.class).size();
    }

    @Override
    public ArrayList<Update_Info_Bean> queryWhere(String selection, String orderBy) {
        ArrayList<Update_Info_Bean> list = new ArrayList<>();
        try {
            list.addAll(DataSupport.where(selection).order(orderBy).find(Update_Info_Bean.class));
        } catch (Throwable throwable) {
            LogUtils.debug("UpdateInfoDaoImpl_queryWhere-pal_error-throwable-->" + throwable.toString());
        }
        return list;
    }

    @Override
    public int countWhere(String selection) {
        // Reuses queryWhere with no ordering; a failed query counts as 0.
        return queryWhere(selection, null).size();
    }

    @Override
    public void update(ContentValues values, String whereClause) {
        try {
            // Update failures are only logged, and the caller gets no signal.
            DataSupport.updateAll(Update_Info_Bean.class, values, whereClause);
        } catch (Throwable throwable) {
            LogUtils.debug("UpdateInfoDaoImpl_update-pal_error-throwable-->" + throwable.toString());
        }
    }

    @Override
    public int deleteAll() {
        try {
            return DataSupport.deleteAll(Update_Info_Bean.class);
        } catch (Throwable throwable) {
            LogUtils.debug("UpdateInfoDaoImpl_deleteAll-pal_error-throwable-->" + throwable.toString());
            // Returns 0 on failure, the same as when there was nothing to delete.
            return 0;
        }
    }
}
