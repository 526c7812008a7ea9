/*
 * Keeps three independent LitePal filter tables: price ranges, goods sources and goods properties.
 * Each table has insert, update, delete-all and query-all methods that follow one pattern. Queries
 * select every column in the caller's order, and after the catch they log the list size, so a
 * failure shows up in the log as size 0. Deletes return 101 on error, and updates only log their
 * errors.
 */
package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Filter_Goods_Property;
import com.alvetec.shoppingguide.model.db.Filter_Goods_Source;
import com.alvetec.shoppingguide.model.db.Filter_Price_Rang;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class GoodsFilterDao implements FilterDao {

    @Override
    public void insertPriceRange(Filter_Price_Rang priceRang) {
        // save() is not wrapped, so an exception reaches the caller, and its boolean result is
        // ignored.
        priceRang.save();
    }

    @Override
    public void updatePriceRange(ContentValues contentValues, String id) {
        try {
            // id is used as the full where clause. Failures are only logged, so the caller sees no
            // difference between success and an error.
            DataSupport.updateAll(Filter_Price_Rang.class,contentValues,id);
        } catch ( Throwable throwable ) {
            LogUtils.debug( "GoodsFilterDao_deleteAllFootGoods-pal_error-throwable-->"+throwable.toString());
        }
    }

    @Override
    public int deleteAllPriceRanges() {
        int delNum;
        try {
            // Removes every price range row and returns the count, or 101 if the delete throws.
            delNum = DataSupport.deleteAll(Filter_Price_Rang.class);
        } catch (Throwable throwable) {
            delNum = 101;
            LogUtils.debug("GoodsFilterDao_deleteAllPriceRange-pal_error-throwable-->"+throwable.toString());
        }
        return delNum;
    }

    @Override
    public ArrayList<Filter_Price_Rang> queryPriceRange(String method) {
        ArrayList<Filter_Price_Rang> filterPriceList;
        try {
            // method is the ORDER BY text applied to the whole table, since no where clause is
            // set.
            filterPriceList = (ArrayList<Filter_Price_Rang>) DataSupport
                    .select("*")
                    .order(method)
                    .find(Filter_Price_Rang.class);
        } catch (Throwable throwable) {
            filterPriceList = new ArrayList<>();
            LogUtils.debug("GoodsFilterDao_findPriceRange-pal_error-throwable-->"+throwable.toString());
        }
        // This runs on both paths after the catch, so a failed query logs a size of 0.
        LogUtils.debug("GoodsFilterDao_findPriceRange--size->"+filterPriceList.size());
        return filterPriceList;
    }

    @Override
    public void insertGoodsSources(List<Filter_Goods_Source> goodsSourceList) {
        try {
            // The batch save is wrapped here, unlike insertGoodsProperties, so a failed batch of
            // sources is only logged.
            DataSupport.saveAll(goodsSourceList);
        } catch (Throwable throwable) {
            LogUtils.debug( "GoodsFilterDao_saveAllGoodsSource-pal_error-throwable-->"+throwable.toString());
        }
    }

    @Override
    public int deleteAllGoodsSources() {
        int delNum;
        try {
            delNum = DataSupport.deleteAll(Filter_Goods_Source.class);
        } catch (Throwable throwable) {
            // This catch does not log, so the 101 is the only trace of the failure.
            delNum = 101;
        }
        return delNum;
    }

    @Override
    public void updateGoodsSource(ContentValues contentValues, String id) {
        try {
            // id is the where clause, and the count of updated rows is discarded.
            DataSupport.updateAll(Filter_Goods_Source.class,contentValues,id);
        } catch (Throwable throwable) {
            LogUtils.debug("GoodsFilterDao_updateGoodsSource-pal_error-throwable--"+throwable.toString());
        }
    }

    @Override
    public ArrayList<Filter_Goods_Source> queryGoodsSource(String method) {
        ArrayList<Filter_Goods_Source> goodsSourceList;
        try {
            // Returns every source row sorted by method, or an empty list on any Throwable.
            goodsSourceList = (ArrayList<Filter_Goods_Source>) DataSupport.select("*").order(method)
                    .find(Filter_Goods_Source.class);
        } catch (Throwable throwable) {
            goodsSourceList = new ArrayList<>();
            LogUtils.debug("GoodsFilterDao_findAllGoodsSource-pal_error-throwable--"+throwable.toString());
        }
        LogUtils.debug("GoodsFilterDao_findAllGoodsSource--size->"+goodsSourceList.size());
        return goodsSourceList;
    }

    @Override
    public void insertGoodsProperties(List<Filter_Goods_Property> goodsPropertyList) {
        // No try block here, so a failure in saveAll reaches the caller.
        DataSupport.saveAll(goodsPropertyList);
    }

    @Override
    public void updateGoodsProperty(ContentValues contentValues, String id) {
        try {
            // id is the where clause, and errors are logged but not returned.
            DataSupport.updateAll(Filter_Goods_Property.class,contentValues,id);
        } catch (Throwable throwable) {
            LogUtils.debug("GoodsFilterDao_updateGoodsProperty-pal_error-throwable--"+throwable.toString());
        }
    }

    @Override
    public int deleteAllGoodsProperties() {
        int delNum;
        try {
            // Clears every property row and returns the count, or 101 if the delete throws.
            delNum = DataSupport.deleteAll(Filter_Goods_Property.class);
        } catch (Throwable throwable) {
            delNum = 101;
            LogUtils.debug("GoodsFilterDao_deleteAllGoodsProperty-pal_error-throwable--"+throwable.toString());
        }
        return delNum;
    }

    @Override
    public ArrayList<Filter_Goods_Property> queryGoodsProperty(String method) {
        ArrayList<Filter_Goods_Property> goodsPropertyList;
        try {
            // Reads all property rows sorted by method, and the size is logged after the catch.
            goodsPropertyList = (ArrayList<Filter_Goods_Property>) DataSupport.select("*")
                    .order(method)
                    .find(Filter_Goods_Property.class);
        } catch (Throwable throwable) {
            goodsPropertyList = new ArrayList<>();
            LogUtils.debug("GoodsFilterDao_findAllGoodsProperty-pal_error-throwable--"+throwable.toString());
        }
        LogUtils.debug("GoodsFilterDao_findAllGoodsProperty--size->"+goodsPropertyList.size());
        return goodsPropertyList;
    }

}
