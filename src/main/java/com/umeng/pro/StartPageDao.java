/*
 * Keeps Start_Page rows in LitePal with the same wrapper pattern as the other DAOs. Inserts go
 * straight to save and saveAll without catching, while queryWhere, update and the deletes take raw
 * where text. Those methods log any Throwable and return an empty list or 101 instead of throwing.
 */
package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Start_Page;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class StartPageDao implements IStartPageDao {


    @Override
    public void insert(Start_Page startPage) {
        // save() reports success as a boolean that is ignored here.
        startPage.save();
    }

    @Override
    public void insertAll(List<Start_Page> pagerDataList) {
        // saveAll is not wrapped, so a failing batch throws to the caller.
        DataSupport.saveAll(pagerDataList);
    }

    @Override
    public ArrayList<Start_Page> queryWhere(String condition, String method) {
        ArrayList<Start_Page> allStartPageList;
        try {
            // condition is the full where clause and method the ORDER BY text. A failure yields an
            // empty list.
            allStartPageList = (ArrayList<Start_Page>) DataSupport
                    .where(condition)
                    .order(method)
                    .find(Start_Page.class);
        } catch (Throwable throwable) {
            allStartPageList = new ArrayList<>();
            LogUtils.debug("StartPageDao_findStartPage-pal_error-throwable-->"+throwable.toString());
        }
        return allStartPageList;
    }

    @Override
    public void update(ContentValues contentValues, String id) {
       try {
           // The parameter named id is passed as the entire where clause. Errors are only logged.
           DataSupport.updateAll(Start_Page.class, contentValues ,id);
       } catch (Throwable throwable) {
           LogUtils.debug("StartPageDao_updateStartPage-pal_error-throwable-->"+throwable.toString());
       }
    }

    @Override
    public int deleteWhere(String id) {
        int delNum;
        try {
            // id is the complete where clause. The result is the deleted-row count, or 101 on
            // failure.
            delNum = DataSupport.deleteAll(Start_Page.class,id);
        } catch (Throwable throwable) {
            delNum = 101;
            LogUtils.debug("StartPageDao_deleteStartPage-pal_errorthrowable--->"+throwable.toString());
        }
        return delNum;
    }

    @Override
    public int deleteAll() {
        int delNum;
        try {
            // Removes every Start_Page row.
            delNum = DataSupport.deleteAll(Start_Page.class);
        } catch (Throwable throwable) {
            delNum = 101;
            LogUtils.debug("StartPageDao_deleteAllStartPage-pal_error-throwable-->"+throwable.toString());
        }
        return delNum;
    }
}
