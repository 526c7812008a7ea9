/*
 * Builds the requests behind the search result page. A keyword search and its paged variant both
 * go to SearchExRepository.searchTb. Two further calls fetch the sub-filter words for a keyword
 * and a snap-up ranking list from DtkApi. Each map goes through RequestBuilder.buildCommonParams,
 * and each stream subscribes on the io scheduler and observes on the Android main thread. The
 * snap-up call returns an Observable while the others return Flowables.
 */
package com.umeng.pro;

import io.reactivex.Observable;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;

import com.alvetec.shoppingguide.page.search0724.net.SearchExRepository;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SearchBean;
import com.dtk.lib_base.entity.SearchResultData;
import com.dtk.lib_base.entity.SearchResultSubFilterWords;
import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_net.api.DtkApi;

import java.util.HashMap;
import java.util.Map;

public class SearchResultDataSource implements SearchResultContract.SearchDataModel {
    @Override
    public Flowable<BaseResult<SearchResultData>> searchData(Context context, SearchBean searchWord, Map<String, String> filterMap, String type, int page) {
        Map params = new HashMap();
        params.put("r", "list/search-new");
        params.put("key_word", searchWord.getDesc());
        // type is sent unchanged as sort, whereas searchJd and searchPdd translate it into their
        // own sort keys. A null type is stored as a null value, which HashMap permits.
        params.put("sort", type);
        params.put("card_id", "" + searchWord.getRankId());
        params.put("card_type", searchWord.getRankType());
        params.put("search_type", "" + searchWord.getSearchType());

        // Filter entries can replace any key above, including r and key_word. page is put last, so
        // a filter cannot replace it.
        if (null != filterMap && !filterMap.isEmpty()){
            params.putAll(filterMap);
        }
        params.put("page", ""+page);

        return SearchExRepository.INSTANCE.searchTb(RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<SearchResultSubFilterWords>> fetchSubFilter(Context context, SearchBean searchWord) {
        Map<String, String> subFilterParam = new HashMap<>();
        subFilterParam.put("r", "list/filter-words");
        subFilterParam.put("kw", searchWord.getDesc());
        subFilterParam = RequestBuilder.buildCommonParams(subFilterParam, context.getApplicationContext());
        return SearchExRepository.INSTANCE.getSubFilter(subFilterParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<SearchResultData>> searchDataPaged(Context context, SearchBean searchWord, Map<String, String> filterMap, String type, int searchType, int page) {
        Map params = new HashMap();
        params.put("r", "list/search-new");
        params.put("key_word", searchWord.getDesc());
        params.put("sort", type);
        params.put("card_id", "" + searchWord.getRankId());
        params.put("card_type", searchWord.getRankType());
        // This variant sends the route, keyword, sort and card keys the same way as searchData. It
        // takes its type from the searchType argument under the key type, instead of sending
        // search_type from the SearchBean.
        params.put("type", "" + searchType);

        if (null != filterMap && !filterMap.isEmpty()){
            params.putAll(filterMap);
        }
        // Neither search here sends a page size, unlike the searchJd and searchPdd requests.
        params.put("page", ""+page);

        return SearchExRepository.INSTANCE.searchTb(RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BaseResult<SnapUpListItemEntityPhp>> fetchSnapUp(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("r", "home/rushing-ranking");
        params.put("cid","-2");
        // The passed context goes to buildCommonParams as it is, whereas the other calls pass its
        // application context.
        params = RequestBuilder.buildCommonParams(params, context);
        return DtkApi.INSTANCE.getRushingRanking(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
