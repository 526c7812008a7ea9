/*
 * Keeps App_Config rows in LitePal using the same pattern as the other DAOs here. insert saves one
 * object, while queryWhere, update and the deletes take raw where text. Errors in those methods
 * are caught and logged, and the method returns an empty list or the sentinel 101 instead of
 * throwing.
 */
package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.App_Config;

import java.util.ArrayList;

import org.litepal.crud.DataSupport;

public class AppConfigDao implements IAppConfigDao {

    @Override
    public void insert(App_Config config) {
        // save() has no try block, so an exception reaches the caller, and its boolean result is
        // ignored.
        config.save();
    }

    @Override
    public ArrayList<App_Config> queryWhere(String condition, String method) {
        ArrayList<App_Config> allAppConfigList;
        try {
            // A query error yields an empty list, not null, so callers can iterate the result
            // without checking.
            allAppConfigList = (ArrayList<App_Config>) DataSupport
                    .where(condition)
                    .order(method)
                    .find(App_Config.class);
        } catch (Throwable throwable) {
            allAppConfigList = new ArrayList<>();
            LogUtils.debug("AdPopularizeDao_findAppConfig-pal_error-throwable-->"+throwable.toString());
        }
        return allAppConfigList;
    }

    @Override
    public void update(ContentValues values, String where) {
        try {
            // values holds only the columns to change, and every row matching where receives them.
            // updateAll's affected-row count is discarded.
            DataSupport.updateAll(App_Config.class, values,where);
        } catch (Throwable throwable) {
            LogUtils.debug("AdPopularizeDao_updateAppConfig-pal_error-throwable-->"+throwable.toString());
        }
    }

    @Override
    public int deleteWhere(String condition) {
        int delNum;
        try {
            delNum = DataSupport.deleteAll(App_Config.class,condition);
        } catch (Throwable throwable) {
            // This is the same 101 sentinel the other DAOs use for a failed delete.
            delNum = 101;
            LogUtils.debug("AdPopularizeDao_deleteAppConfig-pal_error-throwable-->"+throwable.toString());
        }
        return delNum;
    }

    @Override
    public int deleteAll() {
        int delNum;
        try {
            delNum = DataSupport.deleteAll(App_Config.class);
        } catch (Throwable throwable) {
            delNum = 101;
            LogUtils.debug("AdPopularizeDao_deleteAllAppConfig-pal_error-throwable-->"+throwable.toString());
        }
        return delNum;
    }
}
