/*
 * Builds Retrofit API clients that share one lazily created OkHttpClient, and exposes the API
 * interface's calls as thin pass-through methods. create2 makes a new instance per base URL. Its
 * constructor first makes sure the static client exists, then binds a Gson converter and an
 * RxJava2 call adapter to it. Every request goes through the cache-control interceptor, the
 * shared-header interceptor and the loggers, so all methods here get the same headers, timeouts
 * and retry behavior. The returned Observables are cold: a request is sent on subscription, and
 * again on each new subscription.
 */
package com.alvetec.shoppingguide.network;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.model.ResponseNineListNew;
import com.alvetec.shoppingguide.page.index.nine.bean.ResponseNineNewTop;
import com.alvetec.shoppingguide.page.ddq.bean.ResponseDdqGoodsList;
import com.alvetec.shoppingguide.model.ResponseSearchHot;
import com.alvetec.shoppingguide.model.SystemDt;
import com.alvetec.shoppingguide.model.response.ResponseAdPopularize;
import com.alvetec.shoppingguide.model.response.ResponseAppConfig;
import com.alvetec.shoppingguide.model.response.ResponseAppUpdate;
import com.alvetec.shoppingguide.model.response.ResponseCommonData;
import com.alvetec.shoppingguide.model.response.ResponseEveryRushIntentData;
import com.alvetec.shoppingguide.model.response.ResponseGoods;
import com.alvetec.shoppingguide.model.response.ResponseMessage;
import com.alvetec.shoppingguide.model.response.ResponseRushBuyRound;
import com.alvetec.shoppingguide.model.response.ResponseSearchProDialog;
import com.alvetec.shoppingguide.model.response.ResponseSharePic;
import com.alvetec.shoppingguide.model.response.ResponseTodayTotalUpdateData;
import com.alvetec.shoppingguide.page.brand.bean.BrandBGConfigBean;
import com.alvetec.shoppingguide.page.brand.bean.ResponseBrandCategoryDataList;
import com.alvetec.shoppingguide.page.brand.bean.ResponseBrandCategoryList;
import com.alvetec.shoppingguide.page.brand.bean.ResponseBrandGoodsListJava;
import com.alvetec.shoppingguide.page.brand.bean.ResponseBrandInfoJava;
import com.alvetec.shoppingguide.page.brand.bean.ResponseBrandPickDataList;
import com.alvetec.shoppingguide.page.custom.obj.CustomAlbumBase;
import com.alvetec.shoppingguide.page.custom.obj.CustomAlbumGoods;
import com.alvetec.shoppingguide.page.custompage.obj.CustomPageData;
import com.alvetec.shoppingguide.page.detail.bean.ResponseGoodsDetailNew;
import com.alvetec.shoppingguide.page.detail.bean.ResponseGoodsDetailPic;
import com.alvetec.shoppingguide.page.detail.bean.ResponseGoodsDetailShare;
import com.alvetec.shoppingguide.page.detail.bean.ResponseGoodsRecommendHot;
import com.alvetec.shoppingguide.page.detail.bean.ResponseSoreGoodsList;
import com.alvetec.shoppingguide.page.detail.bean.ShareGoodsInfoBean;
import com.alvetec.shoppingguide.page.favorite.bean.ResponseCollectList;
import com.alvetec.shoppingguide.page.footprint.bean.ResponseFootGoods;
import com.alvetec.shoppingguide.page.index.aindex.bean.ResponseHomePickGoods;
import com.alvetec.shoppingguide.page.index.category.bean.ResponseCategoryProNew;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseCategoryPro;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseGetCouponTimesNew;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseHomeModuleList;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseHomeModuleListDetail;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseHomePickGoodsList;
import com.alvetec.shoppingguide.page.index.home.bean.ResponseHomePickGoodsPickedList;
import com.alvetec.shoppingguide.page.index.home.tmp.BottomNavigationData;
import com.alvetec.shoppingguide.page.index.home.tmp.CommodityClassificationPageConfigureData;
import com.alvetec.shoppingguide.page.index.home.tmp.HomePageSelectedData;
import com.alvetec.shoppingguide.page.launcher.bean.ResponseLauncherAdPage;
import com.alvetec.shoppingguide.page.mrbj.bean.ResponseHalfFareNew;
import com.alvetec.shoppingguide.page.personal.msg.bean.ResponseMessageDetail;
import com.alvetec.shoppingguide.page.personal.msg.bean.ResponseMessageList;
import com.alvetec.shoppingguide.page.personal.msg.bean.ResponseMessageNotice;
import com.alvetec.shoppingguide.page.personal.tools.bean.ResponseCustomList;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointCouponLink;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointDetailList;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointInfo;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointStoreExchange;
import com.alvetec.shoppingguide.page.point.bean.ResponsePointStoreList;
import com.alvetec.shoppingguide.page.tlj.bean.ResponseShareInfo;
import com.alvetec.shoppingguide.page.tlj.bean.ResponseTljEnable;
import com.dtk.lib_base.entity.ActivityTransJumpBean;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.ResponsePersonalTkConfigActivity;
import com.dtk.lib_base.entity.ResponseUserCenter;
import com.dtk.lib_base.entity.SaveSharePicResponse;
import com.alvetec.shoppingguide.model.ResponseApiGoodsList;
import com.google.gson.Gson;
import com.umeng.pro.AppInfoUtil;
import com.umeng.pro.BuildFlags;
import io.reactivex.Flowable;
import io.reactivex.Observable;
import okhttp3.Cache;
import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HTTP网络工具封装类
 * <p>
 */

public class RetrofitApiClient {


    /**
     * Base URLs that callers can pass to create2. Retrofit rejects a base URL that does not end in
     * "/", and each of these constants does end in one.
     */
    public static final String MAPI_BASE_URL = "http://mapi.guide-service.example/";
    public static final String CMS_JAPI_BASE_URL = "https://cmsjapi.coupon-portal.example/";
    public static final String CUSTOM_API_BASE_URL = "http://customapi.guide-service.example/";
    public static final String CMS_STATIC_BASE_URL = "http://cmsstatic.guide-service.example/";
    private Interceptor cacheInterceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request request = chain.request();
            if (!AppInfoUtil.isNetworkAvailable(GuideApplication.getContext())) {
                request = request.newBuilder().
                        cacheControl(CacheControl.FORCE_CACHE).
                        build();
            }
            Response response = chain.proceed(request);
            if (AppInfoUtil.isNetworkAvailable(GuideApplication.getContext())) {
                String cacheControl = request.cacheControl().toString();
                return response.newBuilder().
                        header("Cache-Control", cacheControl).
                        removeHeader("Pragma").
                        build();
            } else {
                return response.newBuilder().
                        header("Cache-Control", "public, only-if-cached, max-stale=" + 7 * 24 * 60 * 60).
                        removeHeader("Pragma").
                        build();
            }
        }
    };
    /**
     * This is the Retrofit-generated implementation bound to this instance's base URL, and every
     * public method below delegates to it.
     */
    private final SybeZoApi apiService;
    /**
     * This is the same one-week value, 604800 seconds, that cacheInterceptor writes as a literal
     * into its offline max-stale directive.
     */
    public static final int CACHE_MAX_STALE_SECONDS = 60 * 60 * 24 * 7;

    private RetrofitApiClient(String baseUrl) {
        // This call must come before the Retrofit builder, which reads the static httpClient. The
        // first construction creates the client, and later constructions reuse it.
        initHttpClient();
        Gson gson = new Gson();
        GsonConverterFactory converterFactory=GsonConverterFactory.create(gson);
        // Each instance gets its own Retrofit and base URL but shares the OkHttpClient. Connection
        // pool, interceptors and timeouts are therefore common to all base URLs.
        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(baseUrl).
                client(httpClient).
                addConverterFactory(converterFactory).
                addCallAdapterFactory(RxJava2CallAdapterFactory.create()).
                build();
        apiService = retrofit.create(SybeZoApi.class);
    }

    /**
     * Nothing is cached here: each call builds a new Retrofit and service proxy, so repeated calls
     * with one base URL yield separate but equivalent instances.
     */
    public static RetrofitApiClient create2(String baseUrl) {
        return new RetrofitApiClient(baseUrl);
    }

    /**
     * This is static and set once per process. It keeps the cacheInterceptor of whichever instance
     * built it first.
     */
    private static OkHttpClient httpClient;

    /**
     * 初始化OkHttpClient
     */
    private void initHttpClient() {
        // A logger is made on every call, but only the one from the call that builds the client
        // gets attached. DEBUG builds log full bodies, and other builds log nothing.
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        if (BuildFlags.DEBUG)
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        if (httpClient == null) {
            synchronized (RetrofitApiClient.class) {
                // The check is repeated under the class lock because another thread may have built
                // the client while this one waited for the lock.
                if (httpClient == null) {
                    // 100 MB cache in the "HttpCache" directory; created but not attached to the client
                    new Cache(new File(GuideApplication.getContext().getCacheDir(), "HttpCache"), 100L * 1024 * 1024);
                    // Application interceptors run in the order added: cache rewriting, then
                    // shared headers, then the level-controlled logger, so that logger sees the
                    // added headers. The network interceptors are the cache rewriter again and a
                    // logger left at its default NONE level, and they run once per network
                    // exchange. Timeouts are 10 s to connect and 60 s for each read and write.
                    httpClient = new OkHttpClient.Builder().
                            addInterceptor(cacheInterceptor).
                            addInterceptor(new CommonParamsInterceptor()).addNetworkInterceptor(cacheInterceptor).
                            addInterceptor(httpLoggingInterceptor).addNetworkInterceptor(new HttpLoggingInterceptor()).
                            retryOnConnectionFailure(true).//允许重连
                            connectTimeout(10, TimeUnit.SECONDS).
                            readTimeout(60, TimeUnit.SECONDS).
                            writeTimeout(60, TimeUnit.SECONDS).build();

                }
            }
        }
    }

    public static final String TAOBAO_BASE_URL = "http://hws.m.taobao.com/";

    /***
     * 开发测试环境
     ***/
    public static final String DEV_BASE_URL = "http://192.168.0.190/";

    /**
     * Like every method below, this hands its argument unchanged to the matching service method
     * and returns its Observable. Nothing is sent until subscription, and HTTP or network failures
     * reach the subscriber through onError rather than being thrown here.
     */
    public Observable<ResponseAppConfig> getAppConfig(Map<String, String> map) {
        return apiService.getAppConfig(map);
    }

    public Observable<SystemDt> getSystemDt(Map<String, String> map) {
        return apiService.getSystemDt(map);
    }

    /**
     * RequestBody variants send the caller-built body as is, so the caller decides its media type
     * and encoding.
     */
    public Observable<ResponseMessage> feedbackPhoneInfo(RequestBody body) {
        return apiService.feedbackPhoneInfo(body);
    }

    public Observable<ResponseLauncherAdPage> getLauncherAdData(Map<String, String> map) {
        return apiService.getLauncherAdData(map);
    }

    public Observable<ResponseMessage> postUserVisit(RequestBody body){
        return apiService.postUserVisit(body);
    }

    public Observable<ResponseAppUpdate> getAppUpdateInfo(Map<String, String> map) {
        return apiService.getAppUpdateInfo(map);
    }

    public Observable<ResponseSearchHot> getHotSearchNew(Map<String, String> map) {
        return apiService.getHotSearchNew(map);
    }

    public Observable<ResponseCategoryPro> getCategoryPro(Map<String, String> map) {
        return apiService.getCategoryPro(map);
    }

    public Observable<ResponseAdPopularize> getAdPop(Map<String, String> map) {
        return apiService.getAdPop(map);
    }

    public Observable<ResponseHomePickGoods> getTodayNewGoodsList(Map<String, String> map) {
        return apiService.getTodayNewGoodsList(map);
    }

    /**
     * getHomePageSelectedData, getCommodityPageConfigure and getPersonalDataPageConfigure all
     * decode into HomePageSelectedData, so a change to that model affects all three responses.
     */
    public Observable<HomePageSelectedData> getHomePageSelectedData(Map<String, String> map) {
        return apiService.getHomePageSelectedData(map);
    }

    public Observable<BottomNavigationData> getBottomNavigationData(Map<String, String> map) {
        return apiService.getBottomNavigationData(map);
    }

    public Observable<HomePageSelectedData> getCommodityPageConfigure(Map<String, String> map) {
        return apiService.getCommodityPageConfigure(map);
    }

    public Observable<CustomAlbumBase> getCustomAlbumData(Map<String, String> map) {
        return apiService.getCustomAlbumData(map);
    }

    /**
     * getGoodsById and getAiGoodsList both decode into CustomAlbumGoods, so their responses must
     * keep the same JSON shape.
     */
    public Observable<CustomAlbumGoods> getGoodsById(Map<String, String> map) {
        return apiService.getGoodsById(map);
    }

    public Observable<CustomAlbumGoods> getAiGoodsList(Map<String, String> map) {
        return apiService.getAiGoodsList(map);
    }

    public Observable<CustomPageData> getCustomPageData(Map<String, String> map) {
        return apiService.getCustomPageData(map);
    }

    public Observable<HomePageSelectedData> getPersonalDataPageConfigure(Map<String, String> map) {
        return apiService.getPersonalDataPageConfigure(map);
    }

    /**
     * Unlike the other page-configuration calls, this one decodes into its own model,
     * CommodityClassificationPageConfigureData.
     */
    public Observable<CommodityClassificationPageConfigureData> getCommodityClassificationPageConfigure(Map<String, String> map) {
        return apiService.getCommodityClassificationPageConfigure(map);
    }

    public Observable<ResponseHomeModuleList> getHomeModuleList(Map<String, String> map) {
        return apiService.getHomeModuleList(map);
    }
    public Observable<ResponseHomeModuleListDetail> getHomeModuleListDetail(Map<String, String> map) {
        return apiService.getHomeModuleListDetail(map);
    }
    public Observable<ResponseHomePickGoodsList> getHomePickGoodsList(Map<String, String> map) {
        return apiService.getHomePickGoodsList(map);
    }

    public Observable<ResponseGetCouponTimesNew> getCouponTimesNew(Map<String, String> map) {
        return apiService.getCouponTimesNew(map);
    }

    public Observable<ResponseTodayTotalUpdateData> getTodayGoodsUpdateTotal(Map<String, String> map) {
        return apiService.getTodayGoodsUpdateTotal(map);
    }

    public Observable<ResponseCommonData> getCommonBeanData(Map<String, String> map) {
        return apiService.getCommonBeanData(map);
    }

    /**
     * getTodayCategoryGoodsList, getCommonGoodsList and getAdvanceGoodsList all return
     * ResponseGoods, so one model covers three goods-list responses.
     */
    public Observable<ResponseGoods> getTodayCategoryGoodsList(Map<String, String> map) {
        return apiService.getTodayCategoryGoodsList(map);
    }

    public Observable<ResponseNineListNew> getNineNewSubList(Map<String, String> map) {
        return apiService.getNineNewSubList(map);
    }

    public Observable<ResponseNineNewTop> getNineNewTop(Map<String, String> map) {
        return apiService.getNineNewTop(map);
    }

    public Observable<ResponseCategoryProNew> getCategoryProNew(Map<String, String> map) {
        return apiService.getCategoryProNew(map);
    }

    public Observable<ResponseCollectList> getCollectList(Map<String, String> map) {
        return apiService.getCollectList(map);
    }

    /**
     * The user-center call takes a body rather than a map, so the caller builds the whole payload
     * itself.
     */
    public Observable<ResponseUserCenter> userCenterApi(RequestBody body) {
        return apiService.userCenterApi(body);
    }

    public Observable<ResponseFootGoods> getFootGoodsList(Map<String, String> map) {
        return apiService.getFootGoodsList(map);
    }

    public Observable<ResponseGoods> getCommonGoodsList(Map<String, String> map) {
        return apiService.getCommonGoodsList(map);
    }

    public Observable<ResponseMessage> feedbackNew(RequestBody body) {
        return apiService.feedbackNew(body);
    }

    public Observable<ResponseCustomList> getCustomList(Map<String, String> map) {
        return apiService.getCustomList(map);
    }

    public Observable<ResponsePersonalTkConfigActivity> getPersonalActivity(Map<String, String> map) {
        return apiService.getPersonalActivity(map);
    }

    public Observable<ResponseMessageNotice> getMessageNotice(Map<String, String> map) {
        return apiService.getMessageNotice(map);
    }

    public Observable<ResponseMessageList> getMessageList(Map<String, String> map) {
        return apiService.getMessageList(map);
    }

    public Observable<ResponseMessageDetail> getMessageDetail(Map<String, String> map) {
        return apiService.getMessageDetail(map);
    }

    public Observable<ResponseGoods> getAdvanceGoodsList(Map<String, String> map) {
        return apiService.getAdvanceGoodsList(map);
    }

    public Observable<ResponseRushBuyRound> getRushBuyRound(Map<String, String> map) {
        return apiService.getRushBuyRound(map);
    }

    public Observable<ResponseDdqGoodsList> getDdqGoodsList(Map<String, String> map) {
        return apiService.getDdqGoodsList(map);
    }

    public Observable<ResponseHalfFareNew> getHalfFare(Map<String, String> map) {
        return apiService.getHalfFare(map);
    }

    /**
     * This body-based call sits among map-based ones, so its payload comes from the caller as a
     * prepared RequestBody.
     */
    public Observable<ResponseEveryRushIntentData> getEveryRushIntentData(RequestBody body) {
        return apiService.getEveryRushIntentData(body);
    }

    public Observable<ResponseGoodsDetailNew> getGoodsDetailsNew(Map<String, String> map) {
        return apiService.getGoodsDetailsNew(map);
    }

    public Observable<ResponseSoreGoodsList> getGoodsStoreList(Map<String, String> map) {
        return apiService.getGoodsStoreList(map);
    }

    public Observable<ResponseGoodsDetailPic> getGoodsDetailPic(Map<String, String> map) {
        return apiService.getGoodsDetailPic(map);
    }

    public Observable<ResponseGoodsRecommendHot> getGoodsDetailRecommendHot(Map<String, String> map) {
        return apiService.getGoodsDetailRecommendHot(map);
    }

    /**
     * getGoodsDetailShare and getGoodsShareInfo decode into different models,
     * ResponseGoodsDetailShare and ShareGoodsInfoBean, even though both concern sharing a goods
     * item.
     */
    public Observable<ResponseGoodsDetailShare> getGoodsDetailShare(Map<String, String> map) {
        return apiService.getGoodsDetailShare(map);
    }

    public Observable<ShareGoodsInfoBean> getGoodsShareInfo(Map<String, String> map) {
        return apiService.getGoodsShareInfo(map);
    }

    public Observable<ResponseBrandInfoJava> getBrandDetailInfoJava(Map<String, String> map) {
        return apiService.getBrandDetailInfoJava(map);
    }

    public Observable<ResponseBrandGoodsListJava> getBrandDetailGoodsListJava(Map<String, String> map) {
        return apiService.getBrandDetailGoodsListJava(map);
    }


    public Observable<ResponseBrandCategoryList> getBrandCategoryList(Map<String, String> map) {
        return apiService.getBrandCategoryList(map);
    }

    /**
     * Gson uses the full generic type from the service signature, so the BrandBGConfigBean payload
     * arrives already typed inside the BaseResult wrapper.
     */
    public Observable<BaseResult<BrandBGConfigBean>> getBrandBgConfig(Map<String, String> map) {
        return apiService.getBrandBgConfig(map);
    }

    public Observable<ResponseBrandPickDataList> getBrandPickListData(Map<String, String> map) {
        return apiService.getBrandPickListData(map);
    }

    public Observable<ResponseBrandCategoryDataList> getBrandCategoryListData(Map<String, String> map) {
        return apiService.getBrandCategoryListData(map);
    }

    /**
     * The search dialog data is fetched with a caller-built body, like the other RequestBody
     * methods.
     */
    public Observable<ResponseSearchProDialog> getSearchProDialogData(RequestBody body) {
        return apiService.getSearchProDialogData(body);
    }

    /**
     * The point-related calls here take plain maps, so any paging or item parameters must be put
     * into the map by the caller.
     */
    public Observable<ResponsePointDetailList> getPointDetailList(Map<String, String> map) {
        return apiService.getPointDetailList(map);
    }

    public Observable<ResponsePointInfo> getPointInfo(Map<String, String> map) {
        return apiService.getPointInfo(map);
    }

    public Observable<ResponsePointStoreList> getPointStoreGoodsList(Map<String, String> map) {
        return apiService.getPointStoreGoodsList(map);
    }

    public Observable<ResponsePointStoreExchange> getPointStoreGoodsExchange(Map<String, String> map) {
        return apiService.getPointStoreGoodsExchange(map);
    }

    public Observable<ResponsePointCouponLink> setCouponLink(Map<String, String> map) {
        return apiService.setCouponLink(map);
    }

    /**
     * The body sent here is also caller-built, and the reply is decoded into
     * ActivityTransJumpBean.
     */
    public Observable<ActivityTransJumpBean> activityTrans(RequestBody body) {
        return apiService.activityTrans(body);
    }

    public Observable<ResponseHomePickGoodsPickedList> getHomePickGoodsPickedList(Map<String, String> map) {
        return apiService.getHomePickGoodsPickedList(map);
    }

    public Observable<ResponseApiGoodsList> getAPIGoodsList(Map<String, String> map) {
        return apiService.getAPIGoodsList(map);
    }

    public Observable<ResponseSharePic> getSharePic(Map<String, String> map) {
        return apiService.getSharePic(map);
    }

    /**
     * This is the only method returning a Flowable. It still carries a single HTTP response,
     * emitted once, wrapped in BaseResult.
     */
    public Flowable<BaseResult<SaveSharePicResponse>> requestSaveSharePicInfo(RequestBody body) {
        return  apiService.requestSaveSharePicInfo(body);
    }

    /**
     * The call adapter was created without a scheduler, so the request runs on whichever thread
     * subscribes. Callers need subscribeOn to keep it off the Android main thread.
     */
    public Observable<ResponseTljEnable> getTljEnableInfo(Map<String, String> map) {
        return  apiService.getTljEnableInfo(map);
    }

    /**
     * This is the last delegate and follows the same pattern: argument passed through unchanged,
     * request sent on subscription.
     */
    public Observable<ResponseShareInfo> getTljShareInfo(Map<String, String> map) {
        return  apiService.getTljShareInfo(map);
    }
}
