/*
 * Supplies the search screen's data: local search history read through a DAO, plus hot words,
 * banners and rank lists fetched through SearchExRepository. The hot-word and banner calls put an
 * endpoint route under "r", and all three remote calls pass their map through
 * RequestBuilder.buildCommonParams with the application context. Each returns a Flowable that
 * subscribes on the IO scheduler and delivers on the Android main thread, so consumers can update
 * views directly.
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

public class SearchDataRepository implements SearchHistoryContract.SearchHistorySource {
    /**
     * Declared as GoodsSearchDao but created as a SearchWordsDao in the constructor; every history
     * call goes through it.
     */
    private GoodsSearchDao historyDao;

    public SearchDataRepository() {
        historyDao = new SearchWordsDao();
    }

    @Override
    public List<Goods_Search_History> getSearchHistory(Context context, int confines) {
        // Passes the row limit and an order clause sorting by search_time descending, so the most
        // recent searches come first; the Context argument is not read.
        return historyDao.queryHistoryLimit(confines, "search_time DESC");
    }

    @Override
    public Flowable<BaseResult<List<Goods_Search_Hot_New>>> getHotWords(Context context) {
        Map<String, String> preParams = new HashMap<>();
        preParams.put("r", "home/new-search-words");
        // Reassigned because buildCommonParams returns the map to send; only that returned map
        // reaches getHotSearch.
        preParams = RequestBuilder.buildCommonParams(preParams, context.getApplicationContext());
        // subscribeOn puts the request on the IO scheduler and observeOn hands results back on the
        // main thread.
        return SearchExRepository.INSTANCE.getHotSearch(preParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<List<SearchBannerBean>>> getBanners(Context context) {
        Map<String, String> preParams = new HashMap<>();
        preParams.put("r", "category/get-advertisement");
        preParams.put("advertiseType", "1");
        preParams = RequestBuilder.buildCommonParams(preParams, context.getApplicationContext());
        return SearchExRepository.INSTANCE.getSearchBanner(preParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<List<SearchRankBean>>> getRanks(Context context) {
        Map<String,String> map = new HashMap<>();
        // The rank request has no keys of its own, so only the common parameters are sent.
        map = RequestBuilder.buildCommonParams(map,context.getApplicationContext());
        return SearchExRepository.INSTANCE.getSearchRank(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public int getHistoryCount(Context context) {
        return historyDao.deleteHistory(null);
    }

}
