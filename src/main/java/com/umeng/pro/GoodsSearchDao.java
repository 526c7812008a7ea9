package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Goods_Search_History;
import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.ArrayList;
import java.util.List;

/**
 * Covers two tables. update is not tied to a table by name, so check which one it
 * touches before relying on it.
 */
public interface GoodsSearchDao {

    void insertHistory(Goods_Search_History data);

    ArrayList<Goods_Search_History> queryHistoryRange(String condition, String method);

    ArrayList<Goods_Search_History> queryHistoryLimit(int size, String method);

    ArrayList<Goods_Search_History> queryAllHistory(String method);

    void update(ContentValues historyItem, String id);

    int deleteHistory(String condition);

    void insertHotWords(List<Goods_Search_Hot_New> hotSearchList);

    ArrayList<Goods_Search_Hot_New> queryHotWords(String method);

    int deleteAllHotWords();
}
