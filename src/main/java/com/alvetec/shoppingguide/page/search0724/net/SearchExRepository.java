/*
 * Enum singleton that builds one SearchExApi proxy when the enum is first used and exposes the
 * general search calls through it. Each method passes the caller's map straight through and
 * returns the cold Flowable unchanged, so nothing is sent until the caller subscribes.
 */
package com.alvetec.shoppingguide.page.search0724.net;

import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SearchBannerBean;
import com.dtk.lib_base.entity.SearchRankBean;
import com.dtk.lib_base.entity.SearchResultData;
import com.dtk.lib_base.entity.SearchResultSubFilterWords;
import com.dtk.lib_base.entity.SearchWordRelativeBean;
import com.umeng.pro.RetrofitClient;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

public enum SearchExRepository {
    /**
     * The only instance; enum construction gives one shared proxy per class loader without extra
     * locking.
     */
    INSTANCE;
    private SearchExApi api;


    {
        // Runs once while INSTANCE is constructed, so RetrofitClient must already be configured by
        // then; an exception here makes every later use of the enum fail.
        api = RetrofitClient.getInstance().getRetrofit().create(SearchExApi.class);
    }

    /**
     * Keyword suggestions; the map is forwarded as-is, including an empty one.
     */
    public Flowable<BaseResult<List<SearchWordRelativeBean>>> getCompleteSearchWords(Map<String, String> parms) {
        return api.getCompleteSearchWordsList(parms);
    }


    public Flowable<BaseResult<SearchResultData>> searchTb(Map<String, String> parms) {
        return api.searchTbPhp(parms);
    }

    /**
     * Hot words, returned as the raw BaseResult wrapper; the caller unwraps and filters them.
     */
    public Flowable<BaseResult<List<Goods_Search_Hot_New>>> getHotSearch(Map<String, String> parms) {
        return api.getHotSearchList(parms);
    }

    public Flowable<BaseResult<List<SearchBannerBean>>> getSearchBanner(Map<String, String> parms) {
        return api.getSearchBannerList(parms);
    }

    public Flowable<BaseResult<List<SearchRankBean>>> getSearchRank(Map<String, String> parms) {
        return api.getSearchRankList(parms);
    }

    public Flowable<BaseResult<SearchResultSubFilterWords>> getSubFilter(Map<String, String> parms) {
        return api.getSubFilterList(parms);
    }


}
