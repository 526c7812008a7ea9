/*
 * Declares the contracts of a goods detail screen in two groups. The first group's data source
 * returns Observables of BaseResult for the main detail, share data, coupon link and the Pdd and
 * Jd variants. Its presenter's load methods match the view's show methods by name, and the view
 * also exposes getCurrentTab and getGoodsUrl for a presenter to read. The second group describes
 * the detail info section, whose model returns Flowables.
 */
package com.umeng.pro;

import android.content.Context;

import com.alvetec.shoppingguide.page.detail.bean.DetailShareBean;
import com.alvetec.shoppingguide.page.detail.bean.GoodsDetailNewBean;
import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsDetailTbLinkBean;
import com.dtk.lib_base.entity.JdGoodsDetailBean;
import com.dtk.lib_base.entity.JdShareBean;
import com.dtk.lib_base.entity.PddAuthUrlBean;
import com.dtk.lib_base.entity.PddGoodsDetailBean;
import com.dtk.lib_base.entity.PddShareBean;
import com.dtk.lib_base.entity.ProxySysSwitchBean;
import com.umeng.pro.BaseView;
import com.alvetec.shoppingguide.page.detail.bean.DetailPicBean;
import com.alvetec.shoppingguide.page.detail.bean.RecommendHotBean;
import com.dtk.lib_base.entity.CommentIntroResponse;
import com.dtk.lib_base.entity.DetailOthersBuyBean;
import com.dtk.lib_base.entity.ShopInfoResponse;
import com.google.gson.JsonElement;

import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Observable;

public interface GoodsDetailContract {
    /**
     * Each network call takes a Context first and wraps its payload in BaseResult, so callers
     * check the status before using the data.
     */
    interface GoodsDetailDataSource {

        /**
         * Coupon id, key, amount and end time are all passed as strings, the same four coupon
         * values getTbLink takes after the goods id.
         */
        Observable<BaseResult<GoodsDetailNewBean>> getGoodsDetail(Context context, String goodId, String couId, String couKey,String couAmount,String couEndTime);

        /**
         * Returns a raw JsonElement, so the caller parses the payload itself; dtkPcFlag is an int
         * passed through as given.
         */
        Observable<BaseResult<JsonElement>> getShareInfo(Context context, String goodId, int dtkPcFlag);

        Observable<BaseResult<PddGoodsDetailBean>> getPddGoodsDetail(Context context, String url, String couponId);

        Observable<BaseResult<PddShareBean>> getPddShare(Context context, String skuId, String actUrl);

        Observable<BaseResult<JsonElement>> getGoodsShareInfo(Context context, String goodsId, String couponUrl, String originId);

        Observable<BaseResult<DetailShareBean>> getDetailShare(Context context, String goodsId);

        Observable<BaseResult<ProxySysSwitchBean>> getProxySwitch(Context context);

        Observable<BaseResult<Boolean>> isFavorite(Context context, String userId, int mediaType);

        Observable<BaseResult<GoodsDetailTbLinkBean>> getTbLink(Context context, String goodsId, String couponId, String couKey, String couAmount, String couEndTime);

        Observable<BaseResult<PddAuthUrlBean>> getPddAuthUrl(Context context);

        Observable<BaseResult<JdGoodsDetailBean>> getJdGoodsDetail(Context context, String id);

        /**
         * Takes an id and a GoodsDetailNewBean and returns void, unlike every other method in this
         * interface, which returns an Observable.
         */
        void cacheGoodsDetail(String id, GoodsDetailNewBean testBeanNew);

        Observable<BaseResult<JdShareBean>> getJdShare(Context context, String id);

        Observable<BaseResult<Integer>> getShareCount(Context context);
    }

    /**
     * Extends the BaseView imported from this package, not the lib_base one that
     * GoodsDetailInfoView extends.
     */
    interface GoodsDetailView extends BaseView {


        void showProxySwitch(ProxySysSwitchBean proxySysSwitchBean);

        void showDetailShare(DetailShareBean dataBean);

        void showShareCount(int dtkPcFlag);

        void showGoodsDetail(GoodsDetailNewBean detailNewBean);

        void showTbLink(GoodsDetailTbLinkBean tbLinkBean);

        void showPddAuthUrl(PddAuthUrlBean dataBean);

        void showPddGoodsDetail(PddGoodsDetailBean pddGoodsDetail);

        void showPddShare(PddShareBean pddShareDataBean) ;

        void showJdGoodsDetail(JdGoodsDetailBean jdGoodsDetail);

        void showJdShare(JdShareBean jdShareBeanData, boolean isYs);

        void showText(String string);

        /**
         * getCurrentTab and getGoodsUrl let a presenter read state from the view instead of
         * receiving it as parameters.
         */
        int getCurrentTab();

        void showStatus(int coupon);

        void showLoading();

        void hideLoading();

        String getGoodsUrl();
    }

    interface GoodsDetailPresenter  {

        void loadProxySwitch(Context context);

        void loadCollectStatus(Context context, String goodId);

        void loadDetailShare(Context context, String goodId);

        void loadShareCount(Context context);

        @Deprecated
        void loadGoodsShareInfo(Context context, String goodId, String couponId, String actUrl);

        void loadShareInfo(Context context, String goodId, int typeSource);

        void loadGoodsDetail(Context context, String goodId, String coupId, String couKey,String couAmount,String couEndTime);

        void loadTbLink(Context context, String goodId, String couponId, String couKey, String couAmount, String couEndTime);

        void loadJdGoodsDetail(Context context, String goodId);

        void loadPddAuthUrl(Context context);

        void loadJdShare(Context context, String goodId);

        void loadShareDetail(Context context, String goodId, boolean prepare);
    }

    /**
     * Model of the Taobao detail fragment: comment summary, shop, detail pictures, recommended and
     * hot goods, and what others bought. Results arrive on the main thread.
     */
    interface GoodsDetailInfoModel {

        Flowable<BaseResult<CommentIntroResponse>> fetchComment(Context context, String id);

        Flowable<BaseResult<ShopInfoResponse.Shop>> fetchShopInfo(Context context, String id);

        Flowable<BaseResult<List<DetailPicBean>>> fetchDetailPics(Context context, String id);

        /**
         * Parameters are cid, id and cat, while loadRecommendHot takes id, goodsId and origin; no
         * mapping between the two is fixed here.
         */
        Flowable<BaseResult<RecommendHotBean>> fetchRecommend(Context context, String cid, String id, String cat);

        Flowable<BaseResult<List<DetailOthersBuyBean>>> fetchOthersBuy(Context context, String id);
    }

    /**
     * Fully qualified because the simple name BaseView already refers to the com.umeng.pro type
     * imported above.
     */
    interface GoodsDetailInfoView extends com.dtk.lib_base.mvp.BaseView {

        void showCommentIntro(CommentIntroResponse response);

        void showShop(ShopInfoResponse.Shop shop);

        void showDetailPics(List<DetailPicBean> pics);

        void showRecommendHot(RecommendHotBean response);

        void showOthersBuy(List<DetailOthersBuyBean> list);
    }

    /**
     * One load method per show method of GoodsDetailInfoView, each taking a Context and one or
     * more ids.
     */
    interface GoodsDetailInfoPresenter {

        void loadCommentIntro(Context context, String goodsId);

        void loadShopInfo(Context context, String goodsId);

        void loadDetailPics(Context context, String goodsId);

        void loadRecommendHot(Context context, String id, String goodsId, String origin);

        void loadOthersBuy(Context context, String id);
    }
}
