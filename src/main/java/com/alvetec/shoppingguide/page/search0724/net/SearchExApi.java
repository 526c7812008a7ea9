/*
 * Declares the Retrofit endpoints used by the search pages: keyword suggestions, Taobao goods
 * search, sub-filter words, hot words, banners, the hot-search rank, other buyers' history, and
 * PDD and JD goods search. Each call carries a urlname header (base, cms_java or cms_go) that
 * groups it with a host family, plus a content-type header. All parameters come from the caller's
 * query map. The five "base" calls share the path "/", so at the HTTP level only their query maps
 * tell them apart.
 */
package com.alvetec.shoppingguide.page.search0724.net;

import com.alvetec.shoppingguide.model.db.Goods_Search_Hot_New;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.DetailOthersBuyBean;
import com.dtk.lib_base.entity.SearchBannerBean;
import com.dtk.lib_base.entity.SearchRankBean;
import com.dtk.lib_base.entity.SearchResultData;
import com.dtk.lib_base.entity.SearchResultJdData;
import com.dtk.lib_base.entity.SearchResultPddData;
import com.dtk.lib_base.entity.SearchResultSubFilterWords;
import com.dtk.lib_base.entity.SearchWordRelativeBean;
import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;

/**
 * Retrofit service for the search screens. Each method returns the library's Flowable wrapper around
 * BaseResult, so no request is sent from here; the caller subscribes or executes it.
 */
public interface SearchExApi {

    /**
     * 获取搜索的联想词
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Flowable<BaseResult<List<SearchWordRelativeBean>>> getCompleteSearchWordsList(@QueryMap Map<String, String> parms);

    /**
     * Taobao goods search. It shares the "/" path with the other base calls, so the caller's map
     * must carry whatever selects this query.
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Flowable<BaseResult<SearchResultData>> searchTbPhp(@QueryMap Map<String, String> parms);

    /**
     * Sub-filter words for a search, returned as a single SearchResultSubFilterWords object rather
     * than a list.
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Flowable<BaseResult<SearchResultSubFilterWords>> getSubFilterList(@QueryMap Map<String, String> parms);

    /**
     * Hot search words as a list of Goods_Search_Hot_New rows; the fragment later drops items
     * whose assign is 1 before showing them.
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Flowable<BaseResult<List<Goods_Search_Hot_New>>> getHotSearchList(@QueryMap Map<String, String> parms);

    /**
     * Search banner list, also on the shared base "/" path.
     */
    @Headers({"urlname:base", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/")
    Flowable<BaseResult<List<SearchBannerBean>>> getSearchBannerList(@QueryMap Map<String, String> parms);

    /**
     * Rank list from a fixed path under the cms_java group; only the query map varies.
     */
    @Headers({"urlname:cms_java", "Content-Type: application/x-www-form-urlencoded; charset=utf-8"})
    @GET("/api/category/get-host-search-list")
    Flowable<BaseResult<List<SearchRankBean>>> getSearchRankList(@QueryMap Map<String, String> parms);

    /**
     * Other buyers' purchase history from the cms_go group. It is declared with a JSON content
     * type although, like every call here, it is a GET whose parameters go in the query string.
     */
    @Headers({"urlname:cms_go","Content-Type: application/json; charset=utf-8"})
    @GET("/dtk_go_app_api/cms/v1/get-goods-buy-history")
    Flowable<BaseResult<List<DetailOthersBuyBean>>> getOthersBuyData(@QueryMap Map<String, String> parms);

    //pdd获取商品数据
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    @GET("/dtk_go_app_api/cms/pdd/v1/get-pdd-ddk-goods-search")
    Flowable<BaseResult<SearchResultPddData>> searchPddGo(@QueryMap Map<String, String> parms);

    //jd获取商品数据
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    @GET("/dtk_go_app_api/cms/v1/jd/goods-list")
    Flowable<BaseResult<SearchResultJdData>> searchJdGo(@QueryMap Map<String, String> parms);
}
