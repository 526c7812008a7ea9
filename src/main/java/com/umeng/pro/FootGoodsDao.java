/*
 * Reads and writes Foot_Goods_Local rows through LitePal. Most reads build a fluent query (where,
 * order, and an optional limit and offset) and return an empty list when anything throws.
 * queryBySql instead runs SQL supplied by the caller and copies cursor columns by position into
 * new objects. Writes pass ContentValues or nothing plus a raw where clause to updateAll and
 * deleteAll, and a delete reports 101 when it fails.
 */
package com.umeng.pro;

import android.content.ContentValues;
import android.database.Cursor;

import com.alvetec.shoppingguide.model.db.Foot_Goods_Local;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class FootGoodsDao implements IFootGoodsDao {


    @Override
    public void insert(Foot_Goods_Local foot_goods_local) {
        // save() inserts the object; its boolean result is dropped and exceptions are not caught.
        foot_goods_local.save();
    }

    @Override
    public void insertAll(List<Foot_Goods_Local> pagerDataList) {
        DataSupport.saveAll(pagerDataList);
    }

    @Override
    public ArrayList<Foot_Goods_Local> queryWhere(String condition, String method) {

        ArrayList<Foot_Goods_Local> allFootGoodsList;
        try {
            // condition is used as the complete where clause and method as the ORDER BY text.
            allFootGoodsList = (ArrayList<Foot_Goods_Local>) DataSupport
                    .where(condition)
                    .order(method)
                    .find(Foot_Goods_Local.class);
        } catch (Throwable throwable) {
            allFootGoodsList = new ArrayList<>();
            LogUtils.debug("FootGoodsDao_findFootGoods-pal_error-throwable-->"+throwable.toString());
        }
        return allFootGoodsList;
    }

    @Override
    public ArrayList<Foot_Goods_Local> queryFilteredPage(String condition, String method, int limit, int offset) {
        ArrayList<Foot_Goods_Local> allFootGoodsList;
        try {
            // limit is the page size and offset is the number of matching rows skipped. For
            // example, limit 20 and offset 40 returns rows 41 to 60, which is the third page of
            // twenty. Pages only line up across calls when method gives a stable order.
            allFootGoodsList = (ArrayList<Foot_Goods_Local>) DataSupport.where(condition)
                    .order(method).limit(limit).offset(offset).find(Foot_Goods_Local.class);
        } catch (Throwable throwable) {
            allFootGoodsList = new ArrayList<>();
            LogUtils.debug("FootGoodsDao_findFootGoods-pal_error-throwable-offset->"+throwable.toString());
        }
        return allFootGoodsList;
    }

    @Override
    public ArrayList<Foot_Goods_Local> queryBySql(String sql) {

        // This list is created up front, so an empty result still returns an empty list.
        ArrayList<Foot_Goods_Local> allFootGoodsList = new ArrayList<>();

        // columns are read by position from the raw query result
        Cursor cursor= DataSupport.findBySQL(sql);
        // moveToFirst returns false when the result has no rows, which skips the loop entirely.
        if (cursor.moveToFirst()) {
            int size = cursor.getCount();
            Foot_Goods_Local pFootGoods;
            for (int i=0; i<size; i++) {
                // Each index is visited with moveToPosition, so row 0 is read again after
                // moveToFirst, and rows 0 to size-1 are each copied once.
                cursor.moveToPosition(i);
                pFootGoods = new Foot_Goods_Local();
                // Column 0 is skipped, and columns 1 to 8 must hold detail_id through
                // browsing_time in exactly this order. A select list in any other order fills the
                // wrong fields, and getString returns every column as text.
                pFootGoods.setDetail_id(cursor.getString(1));
                pFootGoods.setGoods_id(cursor.getString(2));
                pFootGoods.setPic(cursor.getString(3));
                pFootGoods.setTitle(cursor.getString(4));
                pFootGoods.setSell_num(cursor.getString(5));
                pFootGoods.setPrice(cursor.getString(6));
                pFootGoods.setCoupon_value(cursor.getString(7));
                pFootGoods.setBrowsing_time(cursor.getString(8));
                allFootGoodsList.add(pFootGoods);
            }
        }
        // The cursor is closed only after all rows are copied into detached objects, so the
        // returned list stays usable.
        cursor.close();

        return allFootGoodsList;
    }

    @Override
    public ArrayList<Foot_Goods_Local> queryAll(String method) {
        ArrayList<Foot_Goods_Local> allFootGoodsList;
        try {
            // With select("*") and no where clause, every row of the table is returned, sorted by
            // method.
            allFootGoodsList = (ArrayList<Foot_Goods_Local>) DataSupport
                    .select("*")
                    .order(method)
                    .find(Foot_Goods_Local.class);
        } catch (Throwable throwable) {
            allFootGoodsList = new ArrayList<>();
            LogUtils.debug("FootGoodsDao_findAllFootGoods-pal_error-throwable-->"+throwable.toString());
        }
        return allFootGoodsList;
    }

    @Override
    public ArrayList<Foot_Goods_Local> queryPage(String method, int limit, int offset) {
        ArrayList<Foot_Goods_Local> allFootGoodsList;
        try {
            // Pages through the whole table with no filter. For example, limit 10 and offset 0
            // gives the first ten rows in method order.
            allFootGoodsList = (ArrayList<Foot_Goods_Local>) DataSupport
                    .select("*")
                    .order(method)
                    .limit(limit)
                    .offset(offset)
                    .find(Foot_Goods_Local.class);
        } catch (Throwable throwable) {
            allFootGoodsList = new ArrayList<>();
            LogUtils.debug("FootGoodsDao_findAllFootGoods-pal_error-throwable-offset->"+throwable.toString());
        }
        return allFootGoodsList;
    }

    @Override
    public void update(ContentValues contentValues, String id) {
        try {
            // The parameter named id is passed as the whole where clause, so it must read like
            // "goods_id = '123'" and not be a bare value.
            DataSupport.updateAll(Foot_Goods_Local.class, contentValues,id);
        } catch (Throwable throwable) {
            LogUtils.debug("FootGoodsDao_updateFootGoods-pal_error-throwable-->"+throwable.toString());
        }

    }

    @Override
    public int deleteWhere(String id) {
        int delNum;
        try {
            // The same applies here: id is the complete where clause, and 101 is returned if
            // deleteAll throws.
            delNum = DataSupport.deleteAll(Foot_Goods_Local.class,id);
        } catch (Throwable throwable) {
            delNum = 101;
            LogUtils.debug("FootGoodsDao_deleteFootGoods-pal_error-throwable-->"+throwable.toString());
        }
        return delNum;
    }

    @Override
    public int deleteAll() {
        int delNum;
        try {
            // Clears the entire table and returns the count, or 101 if the delete throws.
            delNum = DataSupport.deleteAll(Foot_Goods_Local.class);
        } catch (Throwable throwable) {
            delNum = 101;
            LogUtils.debug("FootGoodsDao_deleteAllFootGoods-pal_error-throwable-->"+throwable.toString());
        }
        return delNum;
    }

}
