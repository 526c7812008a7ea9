/*
 * Declares storage operations for Foot_Goods_Local records. Beyond the usual insert, count, query
 * and update calls, it adds a paged read, a filtered and ordered paged read, a lookup by goods_id
 * and a grouped query.
 */
package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Foot_Goods_Local;

import java.util.ArrayList;
import java.util.List;

public interface FootGoodsLocalDao {
    void insert(Foot_Goods_Local foot_goods_local);

    void insertAll(List<Foot_Goods_Local> foot_goods_local);

    int count();

    /**
     * 分页从足迹记录数据库中获取商品
     */
    ArrayList<Foot_Goods_Local> queryPage(String selection, int limit, int offset);

    ArrayList<Foot_Goods_Local> queryWhere(String selection, String orderBy);

    /**
     * Takes selection and order together with limit and offset, unlike queryPage.
     */
    ArrayList<Foot_Goods_Local> queryFilteredPage(String selection, String orderBy, int limit, int offset);

    ArrayList<Foot_Goods_Local> queryByKey(String goods_id);

    int countWhere(String selection);

    void update(ContentValues values, String whereClause);

    ArrayList<Foot_Goods_Local> queryGroup(String selection);
}
