package com.umeng.pro;

import com.alvetec.shoppingguide.model.db.Today_Goods_News;

import org.litepal.crud.DataSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * LitePal-backed TodayGoodsNewsDao. Queries, updates and deletes log database errors instead of throwing them.
 */
public class TodayGoodsNewsDaoImpl implements TodayGoodsNewsDao {

    @Override
    public void insertAll(List<Today_Goods_News> items) {
        // Not wrapped, so save errors reach the caller, unlike the query and delete below.
        DataSupport.saveAll(items);
    }

    @Override
    public int count() {
        return DataSupport.select("*").find(Today_Goods_News.class).size();
    }

    @Override
    public ArrayList<Today_Goods_News> queryWhere(String selection, String orderBy) {
        ArrayList<Today_Goods_News> list = new ArrayList<>();
        try {
            // An error leaves the list empty, indistinguishable from no matching rows.
            list.addAll(DataSupport.where(selection).order(orderBy).find(Today_Goods_News.class));
        } catch (Throwable throwable) {
            LogUtils.debug("TodayGoodsNewsDaoImpl_queryWhere-pal_error-throwable-->" + throwable.toString());
        }
        return list;
    }

    @Override
    public int clear() {
        try {
            return DataSupport.deleteAll(Today_Goods_News.class);
        } catch (Throwable throwable) {
            LogUtils.debug("TodayGoodsNewsDaoImpl_clear-pal_error-throwable-->" + throwable.toString());
            // A failed delete returns 0, the same as an empty table.
            return 0;
        }
    }
}
