/*
 * Builds the parameter map for one page of a searchJd request and passes it through
 * RequestBuilder.buildCommonParams to SearchJdPddRepository. The returned Flowable subscribes on
 * the io scheduler and delivers on the Android main thread, so subscribers can update views
 * directly.
 */
package com.umeng.pro;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;

import com.alvetec.shoppingguide.page.search0724.net.SearchJdPddRepository;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SearchBean;
import com.dtk.lib_base.entity.SearchResultJdData;

import java.util.HashMap;
import java.util.Map;

public class JdSearchDataSource implements SearchResultContract.JdSearchModel {
    @Override
    public Flowable<BaseResult<SearchResultJdData>> searchJd(Context context, SearchBean searchWord, Map<String, String> filterMap, String type, int page) {
        Map params = new HashMap();
        params.put("keyword", searchWord.getDesc());
        // type must be non-null, since equals is called on it. Only "sell" adds the two sort
        // fields, and any other value sends no sort keys at all.
        if (type.equals("sell")){//销量
            params.put("sort","desc");
            params.put("sortName","inOrderCount30Days");
        }
        params.put("search_type", "" + searchWord.getSearchType());

        // Filter entries are copied after keyword, sort and search_type, so a filter with one of
        // those keys replaces it. The paging keys are put afterwards and always keep their values.
        if (null != filterMap && !filterMap.isEmpty()){
            params.putAll(filterMap);
        }
        params.put("pageIndex", ""+page);
        // page is sent as a decimal string exactly as given, and the page size is fixed at twenty.
        params.put("pageSize", "20");

        return SearchJdPddRepository.INSTANCE.searchJd(RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<SearchResultJdData>> searchJdPaged(Context context, SearchBean searchWord, Map<String, String> filterMap, String type, int searchType, int page) {
        return null;
    }
}
