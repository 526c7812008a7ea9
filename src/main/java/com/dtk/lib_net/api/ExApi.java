package com.dtk.lib_net.api;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.CpsMtBean;
import com.dtk.lib_base.entity.CpsMtCheckAliMamaBean;
import com.dtk.lib_base.entity.CpsMtListBean;
import com.dtk.lib_base.entity.GoodsThingsBean;
import com.dtk.lib_base.entity.HomeMsgBean;
import com.dtk.lib_base.entity.JdShareBean;
import com.dtk.lib_base.entity.PddRedBean;
import com.dtk.lib_base.entity.SearchCpsSwitchBean;
import com.dtk.lib_base.entity.ShareContentBean;
import com.dtk.lib_base.entity.SuperRedPackResponse;
import com.dtk.lib_base.entity.TbActivityPrivilege;
import com.dtk.lib_base.entity.ThingsCategoryBean;

import java.util.List;
import java.util.Map;

import io.reactivex.Flowable;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Services of the Go app API (cms_go host): 素材圈 categories and goods, share content, CPS switches,
 * home messages, the super red packet page and its JD / PDD / Meituan links. Created by CommonApi
 * (MainRetrofitClient) and PrivilegeApi (PrivilegeRetrofitClient), which wrap it.
 */
public interface ExApi {

    /** 素材圈分类 */
    @GET("/dtk_go_app_api/cms/v1/things/get-category-list")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<ThingsCategoryBean>> getCategoryList(@QueryMap Map<String, String> params);

    /** 素材圈商品（page, page_size, one_category_id, two_category_id） */
    @GET("/dtk_go_app_api/cms/v1/things/get-list")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<GoodsThingsBean>> getThingListByID(@QueryMap Map<String, String> params);

    /** 分享内容（type, scheme, jumpType, jumpValue） */
    @GET("/dtk_go_app_api/cms/v1/get-share-content")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<ShareContentBean>> getShareContentBeanByType(@QueryMap Map<String, String> params);

    /** 京东、拼多多搜索开关 */
    @GET("/dtk_go_app_api/cms/v1/get-cps-switch")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<SearchCpsSwitchBean>> getCpsSwitch(@QueryMap Map<String, String> params);

    /** 首页消息 */
    @GET("/dtk_go_app_api/cms/v1/get-home-msg-list")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<List<HomeMsgBean>>> getHomeMsgList(@QueryMap Map<String, String> params);

    /** 超级红包配置 */
    @GET("/dtk_go_app_api/cms/v1/get-super-red-packet-config")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<SuperRedPackResponse>> getSuperRedPacketConfig(@QueryMap Map<String, String> params);

    /** 京东-分享文案（activeLink） */
    @GET("/dtk_go_app_api/cms/v1/jd/goods-share")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<JdShareBean>> getJdGoodShareStr(@QueryMap Map<String, String> params);

    /** 拼多多-红包推广链接（url） */
    @GET("/dtk_go_app_api/cms/pdd/v1/red-packet-url-generate")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<PddRedBean>> getPddShare(@QueryMap Map<String, String> params);

    /** 美团活动列表 */
    @GET("/dtk_go_app_api/cms/v1/mt/get-list")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<List<CpsMtListBean>>> getMtList(@QueryMap Map<String, String> params);

    /** 美团活动所需的阿里妈妈授权状态 */
    @GET("/dtk_go_app_api/cms/v1/mt/check-alimama")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<CpsMtCheckAliMamaBean>> getAliMamaInfo(@QueryMap Map<String, String> params);

    /** 美团活动链接 */
    @GET("/dtk_go_app_api/cms/v1/mt/get-info")
    @Headers({"urlname:cms_go", "Content-Type: application/json; charset=utf-8"})
    Flowable<BaseResult<CpsMtBean>> getMtInfo(@QueryMap Map<String, String> params);

    /** 淘宝活动转链（q: 编码后的请求参数） */
    @GET("/api/tb/activity-privilege")
    Flowable<BaseResult<TbActivityPrivilege>> requestPrivilege(@Query("q") String q);
}
