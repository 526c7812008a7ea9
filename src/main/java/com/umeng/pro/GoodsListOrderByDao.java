/*
 * Stores Goods_List_Order_By rows through LitePal with the shared DAO pattern. Single and bulk
 * inserts are uncaught, and queryWhere filters and sorts by raw where and order text. update and
 * the deletes catch any Throwable and log it, returning the 101 sentinel from deletes on failure.
 */
package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Goods_List_Order_By;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class GoodsListOrderByDao implements IGoodsListOrderByDao {

    @Override
    public void insert(Goods_List_Order_By data) {
        // save() inserts one row, and its boolean result is dropped.
        data.save();
    }

    @Override
    public void insertAll(List<Goods_List_Order_By> data) {
        // saveAll has no try block, so a failing batch throws to the caller.
        DataSupport.saveAll(data);
    }

    @Override
    public ArrayList<Goods_List_Order_By> queryWhere(String condition, String method) {

        ArrayList<Goods_List_Order_By> allStartPageList;
        try {
            // condition is the full where clause and method the ORDER BY text. Any error,
            // including a failed cast, gives an empty list.
            allStartPageList = (ArrayList<Goods_List_Order_By>) DataSupport
                    .where(condition)
                    .order(method)
                    .find(Goods_List_Order_By.class);
        } catch (Throwable throwable) {
            allStartPageList = new ArrayList<>();
            LogUtils.debug("GoodsListOrderByDao_findGoodsListOrderBy-pal_error-throwable-->"+throwable.toString());
        }
        return allStartPageList;
    }

    @Override
    public void update(ContentValues contentValues, String id) {
        try {
            // The parameter named id is used as the whole where clause, and the number of updated
            // rows is not returned.
            DataSupport.updateAll(Goods_List_Order_By.class, contentValues,id);
        } catch (Throwable throwable) {
            LogUtils.debug("GoodsListOrderByDao_updateGoodsListOrderBy-pal_error-throwable-->"+throwable.toString());
        }
    }

    @Override
    public int deleteWhere(String id) {
        int delNum;
        try {
            // id is the complete where clause. The result is the deleted-row count, or 101 when
            // the delete throws.
            delNum = DataSupport.deleteAll(Goods_List_Order_By.class,id);
        } catch (Throwable throwable) {
            delNum = 101;
            LogUtils.debug("GoodsListOrderByDao_deleteGoodsListOrderBy-pal_error-throwable-->"+throwable.toString());
        }
        return delNum;
    }

    @Override
    public int deleteAll() {
        int delNum;
        try {
            // Deletes every row of the table.
            delNum = DataSupport.deleteAll(Goods_List_Order_By.class);
        } catch (Throwable throwable) {
            delNum = 101;
            LogUtils.debug("GoodsListOrderByDao_deleteAllGoodsListOrderBy-pal_error-throwable-->"+throwable.toString());
        }
        return delNum;
    }
}
