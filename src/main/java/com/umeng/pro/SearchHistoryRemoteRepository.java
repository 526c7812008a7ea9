/*
 * Serves the search history screen from two sources. Local history rows are read and cleared
 * through a SearchWordsDao. Hot words, banners and the rank list are fetched through
 * SearchExRepository. The remote calls each build a map, pass it through
 * RequestBuilder.buildCommonParams, and return a Flowable that works on the io scheduler and
 * delivers on the main thread. The local calls return directly on the calling thread.
 */
package com.umeng.pro;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;

import com.alvetec.shoppingguide.model.db.Goods_Search_History;
import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.alvetec.shoppingguide.page.search0724.net.SearchExRepository;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SearchBannerBean;
import com.dtk.lib_base.entity.SearchRankBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SearchHistoryRemoteRepository implements SearchHistoryContract.SearchHistoryRemoteModel {
    private GoodsSearchDao historyStore;

    public SearchHistoryRemoteRepository() {
        historyStore = new SearchWordsDao();
    }

    @Override
    public List<Goods_Search_History> loadHistory(Context context,int searchType) {
        // History is filtered by searchType and ordered newest first by search_time. Any cap on
        // the number of rows is left to queryHistoryLimit.
        return historyStore.queryHistoryLimit(searchType,"search_time DESC");
    }

    @Override
    public Flowable<BaseResult<List<Goods_Search_Hot_New>>> loadHotWords(Context context) {
        Map<String, String> param = new HashMap<>();
        // The r key selects the route. Hot words and banners each set their own r, and banners
        // also send advertiseType "1".
        param.put("r", "home/new-search-words");
        param = RequestBuilder.buildCommonParams(param, context.getApplicationContext());
        return SearchExRepository.INSTANCE.getHotSearch(param)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<List<SearchBannerBean>>> loadBanners(Context context) {
        Map<String, String> bannerParam = new HashMap<>();
        bannerParam.put("r", "category/get-advertisement");
        bannerParam.put("advertiseType", "1");
        bannerParam = RequestBuilder.buildCommonParams(bannerParam, context.getApplicationContext());
        return SearchExRepository.INSTANCE.getSearchBanner(bannerParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<List<SearchRankBean>>> loadRank(Context context) {
        // The rank request sends no route or other keys of its own, only the common fields that
        // buildCommonParams adds.
        HashMap<String, String> rankParam = new HashMap<>();
        return SearchExRepository.INSTANCE.getSearchRank(RequestBuilder.buildCommonParams(rankParam, context.getApplicationContext()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public int clearHistory(Context context) {
        // deleteHistory is called with null rather than a condition, and the int it returns is
        // passed straight back to the caller.
        return historyStore.deleteHistory(null);
    }
}
