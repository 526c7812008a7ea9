package com.alvetec.shoppingguide.network;

import com.alvetec.shoppingguide.GuideApplication;
import com.alvetec.shoppingguide.model.ResponseNineListNew;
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
import com.umeng.pro.aiq;
import com.umeng.pro.aut;
import com.umeng.pro.axh;
import com.umeng.pro.bpx;
import com.umeng.pro.dld;
import com.umeng.pro.dlt;
import com.umeng.pro.ety;
import com.umeng.pro.etz;
import com.umeng.pro.eus;
import com.umeng.pro.euv;
import com.umeng.pro.euy;
import com.umeng.pro.euz;
import com.umeng.pro.eva;
import com.umeng.pro.exu;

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


    public static final String MAPI_BASE_URL = "http://mapi.guide-service.example/";
    public static final String CMS_JAPI_BASE_URL = "https://cmsjapi.coupon-portal.example/";
    public static final String CUSTOM_API_BASE_URL = "http://customapi.guide-service.example/";
    public static final String CMS_STATIC_BASE_URL = "http://cmsstatic.guide-service.example/";
    private eus cacheInterceptor = new eus() {
        @Override
        public eva intercept(a_2 chain) throws IOException {
            euy request = chain.a();
            if (!aut.a()) {
                request = request.f().
                        a(etz.b).
                        d();
            }
            eva response = chain.a(request);
            if (aut.a()) {
                String cacheControl = request.g().toString();
                return response.i().
                        a("Cache-Control", cacheControl).
                        b("Pragma").
                        a();
            } else {
                return response.i().
                        a("Cache-Control", "public, only-if-cached, max-stale=" + 7 * 24 * 60 * 60).
                        b("Pragma").
                        a();
            }
        }
    };
    private final SybeZoApi apiService;
    public static final int CACHE_MAX_STALE_SECONDS = 60 * 60 * 24 * 7;

    private RetrofitApiClient(String baseUrl) {
        initHttpClient();
        bpx gson = new bpx();
        GsonConverterFactory converterFactory=GsonConverterFactory.create(gson);
        Retrofit retrofit = new Retrofit.Builder().
                baseUrl(baseUrl).
                client(httpClient).
                addConverterFactory(converterFactory).
                addCallAdapterFactory(RxJava2CallAdapterFactory.create()).
                build();
        apiService = retrofit.create(SybeZoApi.class);
    }

    public static RetrofitApiClient create2(String baseUrl) {
        return new RetrofitApiClient(baseUrl);
    }

    private static euv httpClient;

    /**
     * 初始化OkHttpClient
     */
    private void initHttpClient() {
        exu httpLoggingInterceptor = new exu();
        if (axh.a)
            httpLoggingInterceptor.a(exu.a_2.BODY);
        else {
            httpLoggingInterceptor.a(exu.a_2.NONE);
        }
        if (httpClient == null) {
            synchronized (RetrofitApiClient.class) {
                if (httpClient == null) {
                    // 100 MB cache in the "HttpCache" directory; created but not attached to the client
                    new ety(new File(GuideApplication.getContext().getCacheDir(), "HttpCache"), 100L * 1024 * 1024);
                    httpClient = new euv.a_2().
                            a(cacheInterceptor).
                            a(new CommonParamsInterceptor()).b(cacheInterceptor).
                            a(httpLoggingInterceptor).b(new exu()).
                            c(true).//允许重连
                            b(10, TimeUnit.SECONDS).
                            c(60, TimeUnit.SECONDS).
                            d(60, TimeUnit.SECONDS).c();

                }
            }
        }
    }

    public static final String TAOBAO_BASE_URL = "http://hws.m.taobao.com/";

    /***
     * 开发测试环境
     ***/
    public static final String DEV_BASE_URL = "http://192.168.0.190/";

    public dlt<ResponseAppConfig> getAppConfig(Map<String, String> map) {
        return apiService.getAppConfig(map);
    }

    public dlt<SystemDt> getSystemDt(Map<String, String> map) {
        return apiService.getSystemDt(map);
    }

    public dlt<ResponseMessage> feedbackPhoneInfo(euz body) {
        return apiService.feedbackPhoneInfo(body);
    }

    public dlt<ResponseLauncherAdPage> getLauncherAdData(Map<String, String> map) {
        return apiService.getLauncherAdData(map);
    }

    public dlt<ResponseMessage> postUserVisit(euz body){
        return apiService.postUserVisit(body);
    }

    public dlt<ResponseAppUpdate> getAppUpdateInfo(Map<String, String> map) {
        return apiService.getAppUpdateInfo(map);
    }

    public dlt<ResponseSearchHot> getHotSearchNew(Map<String, String> map) {
        return apiService.getHotSearchNew(map);
    }

    public dlt<ResponseCategoryPro> getCategoryPro(Map<String, String> map) {
        return apiService.getCategoryPro(map);
    }

    public dlt<ResponseAdPopularize> getAdPop(Map<String, String> map) {
        return apiService.getAdPop(map);
    }

    public dlt<ResponseHomePickGoods> getTodayNewGoodsList(Map<String, String> map) {
        return apiService.getTodayNewGoodsList(map);
    }

    public dlt<HomePageSelectedData> getHomePageSelectedData(Map<String, String> map) {
        return apiService.getHomePageSelectedData(map);
    }

    public dlt<BottomNavigationData> getBottomNavigationData(Map<String, String> map) {
        return apiService.getBottomNavigationData(map);
    }

    public dlt<HomePageSelectedData> getCommodityPageConfigure(Map<String, String> map) {
        return apiService.getCommodityPageConfigure(map);
    }

    public dlt<CustomAlbumBase> getCustomAlbumData(Map<String, String> map) {
        return apiService.getCustomAlbumData(map);
    }

    public dlt<CustomAlbumGoods> getGoodsById(Map<String, String> map) {
        return apiService.getGoodsById(map);
    }

    public dlt<CustomAlbumGoods> getAiGoodsList(Map<String, String> map) {
        return apiService.getAiGoodsList(map);
    }

    public dlt<CustomPageData> getCustomPageData(Map<String, String> map) {
        return apiService.getCustomPageData(map);
    }

    public dlt<HomePageSelectedData> getPersonalDataPageConfigure(Map<String, String> map) {
        return apiService.getPersonalDataPageConfigure(map);
    }

    public dlt<CommodityClassificationPageConfigureData> getCommodityClassificationPageConfigure(Map<String, String> map) {
        return apiService.getCommodityClassificationPageConfigure(map);
    }

    public dlt<ResponseHomeModuleList> getHomeModuleList(Map<String, String> map) {
        return apiService.getHomeModuleList(map);
    }
    public dlt<ResponseHomeModuleListDetail> getHomeModuleListDetail(Map<String, String> map) {
        return apiService.getHomeModuleListDetail(map);
    }
    public dlt<ResponseHomePickGoodsList> getHomePickGoodsList(Map<String, String> map) {
        return apiService.getHomePickGoodsList(map);
    }

    public dlt<ResponseGetCouponTimesNew> getCouponTimesNew(Map<String, String> map) {
        return apiService.getCouponTimesNew(map);
    }

    public dlt<ResponseTodayTotalUpdateData> getTodayGoodsUpdateTotal(Map<String, String> map) {
        return apiService.getTodayGoodsUpdateTotal(map);
    }

    public dlt<ResponseCommonData> getCommonBeanData(Map<String, String> map) {
        return apiService.getCommonBeanData(map);
    }

    public dlt<ResponseGoods> getTodayCategoryGoodsList(Map<String, String> map) {
        return apiService.getTodayCategoryGoodsList(map);
    }

    public dlt<ResponseNineListNew> getNineNewSubList(Map<String, String> map) {
        return apiService.getNineNewSubList(map);
    }

    public dlt<ResponseCategoryProNew> getCategoryProNew(Map<String, String> map) {
        return apiService.getCategoryProNew(map);
    }

    public dlt<ResponseCollectList> getCollectList(Map<String, String> map) {
        return apiService.getCollectList(map);
    }

    public dlt<ResponseUserCenter> userCenterApi(euz body) {
        return apiService.userCenterApi(body);
    }

    public dlt<ResponseFootGoods> getFootGoodsList(Map<String, String> map) {
        return apiService.getFootGoodsList(map);
    }

    public dlt<ResponseGoods> getCommonGoodsList(Map<String, String> map) {
        return apiService.getCommonGoodsList(map);
    }

    public dlt<ResponseMessage> feedbackNew(euz body) {
        return apiService.feedbackNew(body);
    }

    public dlt<ResponseCustomList> getCustomList(Map<String, String> map) {
        return apiService.getCustomList(map);
    }

    public dlt<ResponsePersonalTkConfigActivity> getPersonalActivity(Map<String, String> map) {
        return apiService.getPersonalActivity(map);
    }

    public dlt<ResponseMessageNotice> getMessageNotice(Map<String, String> map) {
        return apiService.getMessageNotice(map);
    }

    public dlt<ResponseMessageList> getMessageList(Map<String, String> map) {
        return apiService.getMessageList(map);
    }

    public dlt<ResponseMessageDetail> getMessageDetail(Map<String, String> map) {
        return apiService.getMessageDetail(map);
    }

    public dlt<ResponseGoods> getAdvanceGoodsList(Map<String, String> map) {
        return apiService.getAdvanceGoodsList(map);
    }

    public dlt<ResponseRushBuyRound> getRushBuyRound(Map<String, String> map) {
        return apiService.getRushBuyRound(map);
    }

    public dlt<ResponseHalfFareNew> getHalfFare(Map<String, String> map) {
        return apiService.getHalfFare(map);
    }

    public dlt<ResponseEveryRushIntentData> getEveryRushIntentData(euz body) {
        return apiService.getEveryRushIntentData(body);
    }

    public dlt<ResponseGoodsDetailNew> getGoodsDetailsNew(Map<String, String> map) {
        return apiService.getGoodsDetailsNew(map);
    }

    public dlt<ResponseSoreGoodsList> getGoodsStoreList(Map<String, String> map) {
        return apiService.getGoodsStoreList(map);
    }

    public dlt<ResponseGoodsDetailPic> getGoodsDetailPic(Map<String, String> map) {
        return apiService.getGoodsDetailPic(map);
    }

    public dlt<ResponseGoodsRecommendHot> getGoodsDetailRecommendHot(Map<String, String> map) {
        return apiService.getGoodsDetailRecommendHot(map);
    }

    public dlt<ResponseGoodsDetailShare> getGoodsDetailShare(Map<String, String> map) {
        return apiService.getGoodsDetailShare(map);
    }

    public dlt<ShareGoodsInfoBean> getGoodsShareInfo(Map<String, String> map) {
        return apiService.getGoodsShareInfo(map);
    }

    public dlt<ResponseBrandInfoJava> getBrandDetailInfoJava(Map<String, String> map) {
        return apiService.getBrandDetailInfoJava(map);
    }

    public dlt<ResponseBrandGoodsListJava> getBrandDetailGoodsListJava(Map<String, String> map) {
        return apiService.getBrandDetailGoodsListJava(map);
    }


    public dlt<ResponseBrandCategoryList> getBrandCategoryList(Map<String, String> map) {
        return apiService.getBrandCategoryList(map);
    }

    public dlt<BaseResult<BrandBGConfigBean>> getBrandBgConfig(Map<String, String> map) {
        return apiService.getBrandBgConfig(map);
    }

    public dlt<ResponseBrandPickDataList> getBrandPickListData(Map<String, String> map) {
        return apiService.getBrandPickListData(map);
    }

    public dlt<ResponseBrandCategoryDataList> getBrandCategoryListData(Map<String, String> map) {
        return apiService.getBrandCategoryListData(map);
    }

    public dlt<ResponseSearchProDialog> getSearchProDialogData(euz body) {
        return apiService.getSearchProDialogData(body);
    }

    public dlt<ResponsePointDetailList> getPointDetailList(Map<String, String> map) {
        return apiService.getPointDetailList(map);
    }

    public dlt<ResponsePointInfo> getPointInfo(Map<String, String> map) {
        return apiService.getPointInfo(map);
    }

    public dlt<ResponsePointStoreList> getPointStoreGoodsList(Map<String, String> map) {
        return apiService.getPointStoreGoodsList(map);
    }

    public dlt<ResponsePointStoreExchange> getPointStoreGoodsExchange(Map<String, String> map) {
        return apiService.getPointStoreGoodsExchange(map);
    }

    public dlt<ResponsePointCouponLink> setCouponLink(Map<String, String> map) {
        return apiService.setCouponLink(map);
    }

    public dlt<ActivityTransJumpBean> activityTrans(euz body) {
        return apiService.activityTrans(body);
    }

    public dlt<ResponseHomePickGoodsPickedList> getHomePickGoodsPickedList(Map<String, String> map) {
        return apiService.getHomePickGoodsPickedList(map);
    }

    public dlt<aiq> getAPIGoodsList(Map<String, String> map) {
        return apiService.getAPIGoodsList(map);
    }

    public dlt<ResponseSharePic> getSharePic(Map<String, String> map) {
        return apiService.getSharePic(map);
    }

    public dld<BaseResult<SaveSharePicResponse>> requestSaveSharePicInfo(euz body) {
        return  apiService.requestSaveSharePicInfo(body);
    }

    public dlt<ResponseTljEnable> getTljEnableInfo(Map<String, String> map) {
        return  apiService.getTljEnableInfo(map);
    }

    public dlt<ResponseShareInfo> getTljShareInfo(Map<String, String> map) {
        return  apiService.getTljShareInfo(map);
    }
}
