package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.App_Config;

import java.util.ArrayList;

/**
 * Access to the App_Config table.
 */
public interface IAppConfigDao {

    void insert(App_Config config);

    ArrayList<App_Config> queryWhere(String condition, String method);

    void update(ContentValues values, String where);

    int deleteWhere(String condition);

    /**
     * Clears the whole config table.
     */
    int deleteAll();
}
