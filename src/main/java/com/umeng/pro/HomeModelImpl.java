/*
 * Builds request parameters for each home-screen data source and returns the repository's
 * Flowable. Each Flowable runs on the io scheduler and is observed on the Android main thread.
 * Most methods set an "r" route and pass the map through RequestBuilder.buildCommonParams with the
 * application context. loadHomeSelected instead sends its map as is. loadRecommend derives its
 * keyword and goods id from the search-history and browsing-history DAOs held as fields.
 */
package com.umeng.pro;

import android.content.Context;
import android.text.TextUtils;

import com.alvetec.shoppingguide.model.db.Foot_Goods_Local;
import com.alvetec.shoppingguide.model.db.Goods_Search_History;
import com.alvetec.shoppingguide.page.index.home.bean.ModuleGoods;
import com.alvetec.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.alvetec.shoppingguide.page.index0811.net.HomeApiRepository;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.HomePageOfficialDataBean;
import com.dtk.lib_base.entity.HomeTodayUpdateBean;
import com.google.gson.JsonElement;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeModelImpl implements HomeContract.Model {
    /**
     * Local search-history store read by loadRecommend for the latest keyword.
     */
    private GoodsSearchDao searchHistoryDao = new SearchWordsDao();
    /**
     * Local browsing-history store read by loadRecommend for the latest viewed goods.
     */
    private IFootGoodsDao footDao = new FootGoodsDao();

    @Override
    public Flowable<BaseResult<HomeTodayUpdateBean>> loadTodayUpdate(Context context) {
        Map<String, String> commonParam = new HashMap<>();
        commonParam.put("r", "home/today-new");
        // The application context is passed rather than the caller's context, so the request does
        // not hold an activity.
        return HomeApiRepository.INSTANCE.getTodayGoodsUpdateTotal(RequestBuilder.buildCommonParams(commonParam
                , context.getApplicationContext())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<HomePageSelectedData> loadHomeSelected(Context context, String updateTime) {
        Map<String, String> params = new HashMap<>();
        params.put("terminalId", "1");
        String userId = AppInfoUtil.getUserId(context);
        params.put("userId", userId);
        params.put("updateTime", "1");
        params.put("appVersion", AppInfoUtil.getAppVersion(context));

        // These parameters go straight to the repository without buildCommonParams, so no common
        // parameters are added.
        return HomeApiRepository.INSTANCE.getCustomUIHomePage(params).subscribeOn(Schedulers.io())

                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Flowable<BaseResult<HomePageOfficialDataBean>> loadOfficialData(Context context) {

        Map<String, String> commonParam = new HashMap<>();
        commonParam.put("r", "product/list-model-new");

        return HomeApiRepository.INSTANCE.getOfficialModelList(RequestBuilder.buildCommonParams
                (commonParam, context.getApplicationContext())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<JsonElement>> loadModelDetail(Context context, String modelId) {

        Map<String, String> commonParam = new HashMap<>();
        commonParam.put("r", "product/model-detail-by-model-id-new");
        commonParam.put("modelId", modelId);
        return HomeApiRepository.INSTANCE.getOfficialModelDetail(RequestBuilder.buildCommonParams
                (commonParam, context.getApplicationContext())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<ModuleGoods>> loadLingquan(Context context, int page, String pageId) {
        Map<String, String> commonParam = new HashMap<>();
        commonParam.put("r", "product/lingquan-live");
        commonParam.put("pageNo", page + "");
        // Page size is fixed at 20 items.
        commonParam.put("pageSize", "20");

        // A null or empty pageId is left out of the request instead of being sent blank.
        if (!TextUtils.isEmpty(pageId)) {
            commonParam.put("pageId", pageId);
        }
        return HomeApiRepository.INSTANCE.getOfficialGoodsFind(RequestBuilder.buildCommonParams
                (commonParam, context.getApplicationContext())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<BaseResult<ModuleGoods>> loadRecommend(Context context) {
        // Sorted newest first, so the first entry is the most recent search.
        List<Goods_Search_History> search_histories = searchHistoryDao
                .queryAllHistory("search_time DESC");
        // A null or empty history yields an empty keyword rather than failing.
        String keyword = ((search_histories != null) && (search_histories.size() > 0)) ?
                search_histories.get(0).getKeyword() : "";
        // The "id = id" filter matches every row with a non-null id. Only the first row returned,
        // the one most recently browsed, is used below.
        List<Foot_Goods_Local> footGoodsLocal = footDao.queryFilteredPage("id = id", "browsing_time DESC"
                , 5, 0);
        String detailId = ((footGoodsLocal != null) && (footGoodsLocal.size() > 0)) ?
                footGoodsLocal.get(0).getDetail_id() : "";


        Map<String, String> commonParam = new HashMap<>();
        commonParam.put("keyWords", keyword);
        commonParam.put("id", "" + detailId);

        // The guess-you-like path takes no "r" route parameter.
        return HomeApiRepository.INSTANCE.getOfficialGoodsPicked(RequestBuilder.buildCommonParams
                (commonParam, context.getApplicationContext())).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
