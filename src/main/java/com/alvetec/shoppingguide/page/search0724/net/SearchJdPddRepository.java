/*
 * Enum singleton holding its own SearchExApi proxy, created once when the enum initializes, and
 * forwarding the JD and PDD goods searches to it. The query map passes through untouched, and the
 * returned Flowable sends nothing until subscribed.
 */
package com.alvetec.shoppingguide.page.search0724.net;

import com.umeng.pro.RetrofitClient;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SearchResultJdData;
import com.dtk.lib_base.entity.SearchResultPddData;
import io.reactivex.Flowable;

import java.util.Map;

/**
 * Description: jd，拼多多的网络请求
 */

public enum SearchJdPddRepository {
    /**
     * Separate singleton for the JD and PDD calls, over the shared RetrofitClient.
     */
    INSTANCE;
    private SearchExApi api;

    {
        // A second proxy of the same interface, independent of SearchExRepository's, but built
        // from the same RetrofitClient instance.
        api = RetrofitClient.getInstance().getRetrofit().create(SearchExApi.class);
    }

    /**
     * PDD goods search.
     */
    public Flowable<BaseResult<SearchResultPddData>> searchPdd(Map<String, String> parms) {
        return api.searchPddGo(parms);
    }

    /**
     * JD goods list search.
     */
    public Flowable<BaseResult<SearchResultJdData>> searchJd(Map<String, String> parms) {
        return api.searchJdGo(parms);
    }
}
