/*
 * Wraps LitePal's static DataSupport calls for the Ad_Popularize_Data table behind
 * IAdPopularizeDao, so callers pass raw where clauses and order text and get plain lists or counts
 * back. The class holds no state and its methods do not depend on one another. Reads, updates and
 * deletes catch any Throwable and log it through LogUtils, then fall back to an empty list, the
 * 101 sentinel or, in deleteByType, 0. The two insert methods have no try block, so their failures
 * reach the caller.
 */
package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Ad_Popularize_Data;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class AdPopularizeDao implements IAdPopularizeDao {

    @Override
    public void insert(Ad_Popularize_Data data) {
       // LitePal's save() reports success as a boolean, which is dropped here, so the caller gets
       // no signal when the row is not stored.
       data.save();
    }

    @Override
    public void insertAll(List<Ad_Popularize_Data> pagerDataList) {
        DataSupport.saveAll(pagerDataList);
    }

    @Override
    public ArrayList<Ad_Popularize_Data> queryWhere(String condition,String method) {
        ArrayList<Ad_Popularize_Data> allStartPageList;
        try {
            // condition is the whole where clause with no bound arguments, e.g. "ad_type = 2", and
            // method is the ORDER BY text, e.g. "id desc". The cast assumes LitePal returns an
            // ArrayList, and a failed cast lands in the catch like any query error.
            allStartPageList = (ArrayList<Ad_Popularize_Data>) DataSupport
                    .where(condition)
                    .order(method)
                    .find(Ad_Popularize_Data.class);
        } catch (Throwable throwable) {
            allStartPageList = new ArrayList<>();
            LogUtils.debug("AdPopularizeDao_findAdPopularize-pal_error-throwable-->"+throwable.toString());
        }
        return allStartPageList;
    }

    @Override
    public void update(ContentValues values, String where) {
        try {
            DataSupport.updateAll(Ad_Popularize_Data.class, values,where);
        } catch (Throwable throwable) {
            LogUtils.debug("AdPopularizeDao_updateAdPopularize-pal_error-throwable-->"+throwable.toString());
        }
    }

    @Override
    public int deleteWhere(String condition) {
        int delNum;
        try {
            // The single string is the whole where clause, so any values must be written into it.
            // On success the result is the number of rows LitePal removed.
            delNum = DataSupport.deleteAll(Ad_Popularize_Data.class,condition);
        } catch (Throwable throwable) {
            // 101 marks a failed delete
            delNum = 101;
            LogUtils.debug("AdPopularizeDao_deleteAdPopularize-pal_error-throwable-->"+throwable.toString());
        }
        return delNum;
    }

    @Override
    public int deleteAll() {
        int delNum;
        try {
            // With no conditions, LitePal removes every row of the table.
            delNum = DataSupport.deleteAll(Ad_Popularize_Data.class);
        } catch (Throwable throwable) {
            delNum = 101;
            LogUtils.debug("AdPopularizeDao_deleteAdPopularize-pal_error-throwable-->"+throwable.toString());
        }
        return delNum;
    }

    @Override
    public ArrayList<Ad_Popularize_Data> queryByType(int adType, String orderBy) {
        ArrayList<Ad_Popularize_Data> list;
        try {
            // adType is bound through the placeholder rather than written into the text. For
            // example, adType 3 runs where "ad_type = ?" with the argument "3".
            list = (ArrayList<Ad_Popularize_Data>) DataSupport
                    .where("ad_type = ?", String.valueOf(adType))
                    .order(orderBy)
                    .find(Ad_Popularize_Data.class);
        } catch (Throwable throwable) {
            list = new ArrayList<>();
            LogUtils.debug("AdPopularizeDao_queryByType-pal_error-throwable-->" + throwable.toString());
        }
        return list;
    }

    @Override
    public int deleteByType(int adType) {
        // Unlike deleteWhere and deleteAll, a failure here leaves this 0 in place, so the caller
        // cannot tell an error from a type that had no rows.
        int delNum = 0;
        try {
            delNum = DataSupport.deleteAll(Ad_Popularize_Data.class, "ad_type = ?", String.valueOf(adType));
        } catch (Throwable throwable) {
            LogUtils.debug("AdPopularizeDao_deleteByType-pal_error-throwable-->" + throwable.toString());
        }
        return delNum;
    }
}
