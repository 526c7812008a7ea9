package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Goods_Search_History;
import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.ArrayList;
import java.util.List;

/**
 * Covers two tables. count and update are not tied to a table by name, so check which one they
 * touch before relying on them.
 */
public interface GoodsSearchDao {
    void insertHistory(Goods_Search_History goods_search_history);

    void insertHotWords(List<Goods_Search_Hot_New> searchHotNews);

    int count();

    ArrayList<Goods_Search_History> queryHistoryWhere(String selection);

    ArrayList<Goods_Search_History> queryHistoryRange(String selection,String orderBy);

    ArrayList<Goods_Search_Hot_New> queryHotWords(String orderBy);

    /**
     * The type filter is passed as an int instead of a selection string.
     */
    ArrayList<Goods_Search_History> queryHistoryByType(int type,String orderBy);

    int countHotWords(String selection);

    void update(ContentValues values, String whereClause);
}
