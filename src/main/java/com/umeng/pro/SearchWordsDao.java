/*
 * Stores search history and hot search words in two LitePal tables. History supports single
 * inserts, reads by condition, by count or in full, updates, and conditional deletes. Hot words
 * are only bulk-inserted, read in full and cleared. Every history read starts from an empty list
 * that is kept when the query throws, so those reads do not return null.
 */
package com.umeng.pro;

import android.content.ContentValues;

import com.alvetec.shoppingguide.model.db.Goods_Search_History;
import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class SearchWordsDao implements GoodsSearchDao {

    @Override
    public void insertHistory(Goods_Search_History data) {
        // save() inserts one history row; its boolean result is dropped and exceptions are not
        // caught.
        data.save();
    }

    @Override
    public ArrayList<Goods_Search_History> queryHistoryRange(String condition, String method) {
        // The list is created before the query, so any Throwable leaves this empty list as the
        // result.
        ArrayList<Goods_Search_History> defaultHistoryList = new ArrayList<>();
        try {
            defaultHistoryList = (ArrayList<Goods_Search_History>) DataSupport
                    .where(condition)
                    .order(method)
                    .find(Goods_Search_History.class);
        } catch (Throwable throwable) {
            LogUtils.debug("SearchWordsDao_findHistory--pal_error-throwable->"+throwable.toString());
        }
        return defaultHistoryList;
    }

    @Override
    public ArrayList<Goods_Search_History> queryHistoryLimit(int size, String method) {
        ArrayList<Goods_Search_History> defaultHistoryList = new ArrayList<>();
        try {
            // size caps the number of rows returned. For example, size 10 gives at most ten
            // history entries in the order given by method.
            defaultHistoryList = (ArrayList<Goods_Search_History>) DataSupport
                    .select("*")
                    .limit(size)
                    .order(method)
                    .find(Goods_Search_History.class);
        } catch (Throwable throwable) {
        }
        // The catch above is empty, so a failed query is not logged and only the empty list shows
        // it.
        return defaultHistoryList;
    }

    @Override
    public ArrayList<Goods_Search_History> queryAllHistory(String method) {

        ArrayList<Goods_Search_History> defaultHistoryList = new ArrayList<>();
        try {
            // Reads every history row sorted by method. As in queryHistoryLimit, a failure returns
            // the empty list without a log line.
            defaultHistoryList = (ArrayList<Goods_Search_History>) DataSupport
                    .select("*")
                    .order(method)
                    .find(Goods_Search_History.class);
        } catch (Throwable throwable) {
        }
        return defaultHistoryList;
    }

    @Override
    public void update(ContentValues historyItem, String id) {
        try {
            // historyItem carries only the columns to change, and the parameter named id is used
            // as the whole where clause.
            DataSupport.updateAll(Goods_Search_History.class, historyItem,id);
        } catch (Throwable throwable) {
            LogUtils.debug("SearchWordsDao_updateHistoryItem--pal_error-throwable->"+throwable);
        }
    }

    @Override
    public int deleteHistory(String condition) {
        int delNum;
        try {
            // condition is the complete where clause. The result is the deleted count, or 101 if
            // the delete throws.
            delNum = DataSupport.deleteAll(Goods_Search_History.class,condition);
        } catch (Throwable throwable) {
            delNum = 101;
            LogUtils.debug("SearchWordsDao_deleteHistory--pal_error-throwable->"+throwable.toString());
        }
        return delNum;
    }

    @Override
    public void insertHotWords(List<Goods_Search_Hot_New> hotSearchList) {
        // The bulk save is not wrapped, so a failure reaches the caller.
        DataSupport.saveAll(hotSearchList);
    }

    @Override
    public ArrayList<Goods_Search_Hot_New> queryHotWords(String method) {
        ArrayList<Goods_Search_Hot_New> hotSearchList;
        try {
            // Returns all hot-word rows sorted by method, or an empty list after logging an error.
            hotSearchList = (ArrayList<Goods_Search_Hot_New>) DataSupport
                    .select("*")
                    .order(method)
                    .find(Goods_Search_Hot_New.class);
        } catch (Throwable throwable) {
            hotSearchList = new ArrayList<>();
            LogUtils.debug("SearchWordsDao_findAllHotSearch-pal_error-throwable-->"+throwable.toString());
        }
        return hotSearchList;
    }

    @Override
    public int deleteAllHotWords() {
        int delNum;
        try {
            // Clears every hot-word row and returns the count, or 101 if the delete throws.
            delNum = DataSupport.deleteAll(Goods_Search_Hot_New.class);
        } catch (Throwable throwable) {
            delNum = 101;
            LogUtils.debug("SearchWordsDao_deleteAllHotSearch--pal_error-throwable->"+throwable.toString());
        }
        return delNum;
    }
}
