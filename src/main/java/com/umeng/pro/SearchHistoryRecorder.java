/*
 * Saves a search word to local history. It copies the word's description, rank id and rank type
 * into a Goods_Search_History row and inserts that row through the SearchWordsDao created in the
 * constructor.
 */
package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.model.db.Goods_Search_History;
import com.dtk.lib_base.entity.SearchBean;

public class SearchHistoryRecorder implements SearchResultContract.SearchWordSaver {
    private GoodsSearchDao historyStore;

    public SearchHistoryRecorder() {
        historyStore = new SearchWordsDao();
    }

    @Override
    public void saveSearchWord(Context context, SearchBean searchWord) {
        Goods_Search_History history = new Goods_Search_History();
        history.setKeyword(searchWord.getDesc());
        history.setRank_id(searchWord.getRankId());
        history.setRank_type(searchWord.getRankType());

        // Every call inserts a new row. This method does no check for a keyword that is already
        // stored.
        historyStore.insertHistory(history);
    }
}
