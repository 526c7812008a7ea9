package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

/**
 * Presenter of the Taobao detail fragment: each load asks DetailModel for one block of the page and
 * hands a successful answer to the view; failures go to the view's onError.
 */
public class GoodsDetailInfoPresenterImpl extends BasePresenter<GoodsDetailContract.GoodsDetailInfoView>
        implements GoodsDetailContract.GoodsDetailInfoPresenter {

    /**
     * Each presenter builds its own DetailModel; there is no way to substitute it.
     */
    private final GoodsDetailContract.GoodsDetailInfoModel model = new DetailModel();

    @Override
    public void loadCommentIntro(Context context, String goodsId) {
        // The attachment check runs once, before subscribing; the error callbacks below call
        // getView() without checking again.
        if (!isViewAttached()) {
            return;
        }
        model.fetchComment(context, goodsId)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    // Any status other than SUCCESS is dropped without a word: neither data nor an
                    // error reaches the view.
                    if (result.getStatus() == ApiCodes.SUCCESS) {
                        getView().showCommentIntro(result.getData());
                    }
                }, throwable -> getView().onError(throwable));
    }

    @Override
    public void loadShopInfo(Context context, String goodsId) {
        if (!isViewAttached()) {
            return;
        }
        model.fetchShopInfo(context, goodsId)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result.getStatus() == ApiCodes.SUCCESS) {
                        getView().showShop(result.getData());
                    }
                }, throwable -> getView().onError(throwable));
    }

    @Override
    public void loadDetailPics(Context context, String goodsId) {
        if (!isViewAttached()) {
            return;
        }
        model.fetchDetailPics(context, goodsId)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result.getStatus() == ApiCodes.SUCCESS) {
                        getView().showDetailPics(result.getData());
                    }
                }, throwable -> getView().onError(throwable));
    }

    @Override
    public void loadRecommendHot(Context context, String id, String goodsId, String origin) {
        if (!isViewAttached()) {
            return;
        }
        // id and goodsId are passed to the model as separate parameters, together with origin.
        model.fetchRecommend(context, id, goodsId, origin)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result.getStatus() == ApiCodes.SUCCESS) {
                        getView().showRecommendHot(result.getData());
                    }
                }, throwable -> getView().onError(throwable));
    }

    @Override
    public void loadOthersBuy(Context context, String id) {
        if (!isViewAttached()) {
            return;
        }
        model.fetchOthersBuy(context, id)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    if (result.getStatus() == ApiCodes.SUCCESS) {
                        getView().showOthersBuy(result.getData());
                    }
                }, throwable -> getView().onError(throwable));
    }
}
