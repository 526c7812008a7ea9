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

import java.util.Map;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * Retrofit service behind RetrofitApiClient. Each call goes to the root path of the client's base url;
 * the route and the common parameters travel in the query map (GET) or the form body (POST),
 * as the callers build them.
 */
public interface SybeZoApi {

    /**
     * A leading slash makes Retrofit resolve the path against the host alone, so any path in the
     * base url is dropped and the call lands on the host root. Nothing is sent until the
     * Observable is subscribed, and each new subscription sends the request again.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseAppConfig> getAppConfig(@QueryMap Map<String, String> map);

    /**
     * This call and the others with a written path reach their endpoint through the path itself.
     * Their leading slash still discards any path in the base url.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/api/app/system-config")
    Observable<SystemDt> getSystemDt(@QueryMap Map<String, String> map);

    /**
     * The POST calls carry no Content-Type annotation. The media type comes from the RequestBody
     * the caller builds, and the route and parameters travel in that body instead of the query
     * string.
     */
    @POST("/")
    Observable<ResponseMessage> feedbackPhoneInfo(@Body RequestBody body);

    /**
     * Retrofit URL-encodes each key and value of a query map and throws when the map, a key or a
     * value is null. Leave a parameter out rather than mapping it to null.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseLauncherAdPage> getLauncherAdData(@QueryMap Map<String, String> map);

    /**
     * This call has the same root path and response type as feedbackPhoneInfo and feedbackNew.
     * Only the body contents tell the server which of them is meant.
     */
    @POST("/")
    Observable<ResponseMessage> postUserVisit(@Body RequestBody body);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseAppUpdate> getAppUpdateInfo(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseSearchHot> getHotSearchNew(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseCategoryPro> getCategoryPro(@QueryMap Map<String, String> map);

    /**
     * One method serves both advert kinds in ResponseAdPopularize. Which one comes back depends on
     * the map, and both are read into the same type.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseAdPopularize> getAdPop(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseHomePickGoods> getTodayNewGoodsList(@QueryMap Map<String, String> map);

    /**
     * The home, commodity and personal template calls all parse into HomePageSelectedData and
     * differ only in path. A change to that type therefore affects all three pages.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/dtkindextemplate/getTemplate")
    Observable<HomePageSelectedData> getHomePageSelectedData(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/api/app/bottom-navigation")
    Observable<BottomNavigationData> getBottomNavigationData(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/dtkindextemplate/getCommodityTemplate")
    Observable<HomePageSelectedData> getCommodityPageConfigure(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<CustomAlbumBase> getCustomAlbumData(@QueryMap Map<String, String> map);

    /**
     * This call shares CustomAlbumGoods with getAiGoodsList, but it is routed through the map at
     * the root while that one has its own path.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<CustomAlbumGoods> getGoodsById(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/api/goods/get-ai-goods-list")
    Observable<CustomAlbumGoods> getAiGoodsList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<CustomPageData> getCustomPageData(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/dtkindextemplate/getPersonalTemplate")
    Observable<HomePageSelectedData> getPersonalDataPageConfigure(@QueryMap Map<String, String> map);

    /**
     * The classification template parses into its own type, not HomePageSelectedData like the
     * other three template calls.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/dtkindextemplate/getClassificationTemplate")
    Observable<CommodityClassificationPageConfigureData> getCommodityClassificationPageConfigure(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseHomeModuleList> getHomeModuleList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseHomeModuleListDetail> getHomeModuleListDetail(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseHomePickGoodsList> getHomePickGoodsList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseGetCouponTimesNew> getCouponTimesNew(@QueryMap Map<String, String> map);

    /**
     * The response carries server_time beside the count, and that value comes from the server, not
     * the device clock.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseTodayTotalUpdateData> getTodayGoodsUpdateTotal(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseCommonData> getCommonBeanData(@QueryMap Map<String, String> map);

    /**
     * getTodayCategoryGoodsList, getCommonGoodsList and getAdvanceGoodsList share the root path
     * and ResponseGoods. Only the map tells them apart, so a map built for one fetches that list
     * even through another method.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseGoods> getTodayCategoryGoodsList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseNineListNew> getNineNewSubList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseNineNewTop> getNineNewTop(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseCategoryProNew> getCategoryProNew(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseCollectList> getCollectList(@QueryMap Map<String, String> map);

    @POST("/")
    Observable<ResponseUserCenter> userCenterApi(@Body RequestBody body);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseFootGoods> getFootGoodsList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseGoods> getCommonGoodsList(@QueryMap Map<String, String> map);

    @POST("/")
    Observable<ResponseMessage> feedbackNew(@Body RequestBody body);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseCustomList> getCustomList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponsePersonalTkConfigActivity> getPersonalActivity(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseMessageNotice> getMessageNotice(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseMessageList> getMessageList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseMessageDetail> getMessageDetail(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseGoods> getAdvanceGoodsList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseRushBuyRound> getRushBuyRound(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseDdqGoodsList> getDdqGoodsList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseHalfFareNew> getHalfFare(@QueryMap Map<String, String> map);

    /**
     * This read is done as a POST. The parameters go in the body, so nothing about the request
     * appears in the query string.
     */
    @POST("/")
    Observable<ResponseEveryRushIntentData> getEveryRushIntentData(@Body RequestBody body);

    /**
     * Each of the detail calls below is a request of its own. Nothing here orders them, so a
     * caller that needs one before another must chain them.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseGoodsDetailNew> getGoodsDetailsNew(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseSoreGoodsList> getGoodsStoreList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseGoodsDetailPic> getGoodsDetailPic(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseGoodsRecommendHot> getGoodsDetailRecommendHot(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseGoodsDetailShare> getGoodsDetailShare(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ShareGoodsInfoBean> getGoodsShareInfo(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseBrandInfoJava> getBrandDetailInfoJava(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseBrandGoodsListJava> getBrandDetailGoodsListJava(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseBrandCategoryList> getBrandCategoryList(@QueryMap Map<String, String> map);

    /**
     * Keep the type argument. Retrofit passes the full generic return type to the converter, so
     * BaseResult alone would lose the shape of the data.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<BaseResult<BrandBGConfigBean>> getBrandBgConfig(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseBrandPickDataList> getBrandPickListData(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseBrandCategoryDataList> getBrandCategoryListData(@QueryMap Map<String, String> map);

    @POST("/")
    Observable<ResponseSearchProDialog> getSearchProDialogData(@Body RequestBody body);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponsePointDetailList> getPointDetailList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponsePointInfo> getPointInfo(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponsePointStoreList> getPointStoreGoodsList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponsePointStoreExchange> getPointStoreGoodsExchange(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponsePointCouponLink> setCouponLink(@QueryMap Map<String, String> map);

    @POST("/")
    Observable<ActivityTransJumpBean> activityTrans(@Body RequestBody body);

    /**
     * This call has a fixed path, unlike getHomePickGoodsList, which reaches its list through the
     * root and the map.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/api/goods/guess-you-like")
    Observable<ResponseHomePickGoodsPickedList> getHomePickGoodsPickedList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseApiGoodsList> getAPIGoodsList(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseSharePic> getSharePic(@QueryMap Map<String, String> map);

    /**
     * This is the only Flowable here. It still emits one result and then completes, so the stream
     * type changes how callers subscribe, not what arrives.
     */
    @POST("/")
    Flowable<BaseResult<SaveSharePicResponse>> requestSaveSharePicInfo(@Body RequestBody body);

    /**
     * getTljEnableInfo and getTljShareInfo are separate requests, and nothing here ties the share
     * info to an enabled result.
     */
    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseTljEnable> getTljEnableInfo(@QueryMap Map<String, String> map);

    @Headers("Content-Type: application/x-www-form-urlencoded; charset=utf-8")
    @GET("/")
    Observable<ResponseShareInfo> getTljShareInfo(@QueryMap Map<String, String> map);
}
