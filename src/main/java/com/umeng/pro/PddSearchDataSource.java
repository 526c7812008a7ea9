/*
 * Builds the requests for a searchPdd page and two platform calls on DetailPlatformRepository, one
 * returning a count and one an authorisation URL bean. Each of the three request methods passes
 * its map through RequestBuilder.buildCommonParams, subscribes on the io scheduler and observes on
 * the Android main thread. The search turns the type string into a numeric sort_type code and
 * merges caller filters before the paging keys.
 */
package com.umeng.pro;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.text.TextUtils;

import com.alvetec.shoppingguide.page.detail0715.net.DetailPlatformRepository;
import com.alvetec.shoppingguide.page.search0724.net.SearchJdPddRepository;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.PddAuthUrlBean;
import com.dtk.lib_base.entity.SearchBean;
import com.dtk.lib_base.entity.SearchResultPddData;

import java.util.HashMap;
import java.util.Map;

public class PddSearchDataSource implements SearchResultContract.PddSearchModel {
    @Override
    public Flowable<BaseResult<SearchResultPddData>> searchPdd(Context context, SearchBean searchWord, Map<String, String> filterMap, String type, int page) {
        Map params = new HashMap();
        params.put("keyword", searchWord.getDesc());

        // A null or empty type, and any unknown value, all fall back to sort_type "0", the same
        // code as "average". For example, "price" sends "3" and "price-down" sends "4".
        if (!TextUtils.isEmpty(type)){
            switch (type){
                case "average"://综合
                    params.put("sort_type","0");
                    break;
                case "sell"://销量
                    params.put("sort_type","6");
                    break;
                case "price"://价格升序
                    params.put("sort_type","3");
                    break;
                case "price-down"://价格降序
                    params.put("sort_type","4");
                    break;
                default:
                    params.put("sort_type","0");
                    break;
            }
        }else {
            params.put("sort_type","0");
        }

        params.put("search_type", "" + searchWord.getSearchType());

        // Filters are added after sort_type and search_type, so a filter key with the same name
        // replaces them. page and page_size are put afterwards and cannot be overridden this way.
        if (null != filterMap && !filterMap.isEmpty()){
            params.putAll(filterMap);
        }
        params.put("page", ""+page);
        // These key names differ from the pageIndex and pageSize used by searchJd, although both
        // requests fix the page size at twenty.
        params.put("page_size", "20");

        return SearchJdPddRepository.INSTANCE.searchPdd(RequestBuilder.buildCommonParams(params, context.getApplicationContext()))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<Integer>> fetchPddCount(Context context) {
        // fetchPddCount and fetchPddAuthUrl send the same map, with platform set to "1". They
        // differ only in the repository call, getPddAuthStatus versus getPddAuthUrl.
        Map<String, String> params = new HashMap<>();
        params.put("platform", "1");
        // The map returned by buildCommonParams replaces the local one, so the common fields
        // travel with the request.
        params = RequestBuilder.buildCommonParams(params, context.getApplicationContext());
        return DetailPlatformRepository.INSTANCE.getPddAuthStatus(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<PddAuthUrlBean>> fetchPddAuthUrl(Context context) {
        Map<String, String> params = new HashMap<>();
        params.put("platform", "1");
        params = RequestBuilder.buildCommonParams(params, context.getApplicationContext());
        return DetailPlatformRepository.INSTANCE.getPddAuthUrl(params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<SearchResultPddData>> searchPddPaged(Context context, SearchBean searchWord, Map<String, String> filterMap, String type, int searchType, int page) {
        return null;
    }
}
