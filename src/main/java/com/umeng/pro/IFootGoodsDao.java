package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Foot_Goods_Local;

import java.util.ArrayList;
import java.util.List;

/**
 * Access to the Foot_Goods_Local table.
 */
public interface IFootGoodsDao {

    void insert(Foot_Goods_Local foot_goods_local);

    void insertAll(List<Foot_Goods_Local> pagerDataList);

    ArrayList<Foot_Goods_Local> queryWhere(String condition, String method);

    /**
     * One page of the filtered rows. For example, limit 20 with offset 40 gives the third page of
     * 20.
     */
    ArrayList<Foot_Goods_Local> queryFilteredPage(String condition, String method, int limit, int offset);

    ArrayList<Foot_Goods_Local> queryBySql(String sql);

    ArrayList<Foot_Goods_Local> queryAll(String method);

    /**
     * Same paging as queryFilteredPage, but over all rows.
     */
    ArrayList<Foot_Goods_Local> queryPage(String method, int limit, int offset);

    void update(ContentValues contentValues, String id);

    int deleteWhere(String id);

    int deleteAll();
}
