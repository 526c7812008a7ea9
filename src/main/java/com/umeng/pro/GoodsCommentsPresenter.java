/*
 * A view attaches to this presenter. loadComments gets the comments Observable from a
 * GoodsCommentsModel, binds it to the view's lifecycle, and passes each reply or error back to the
 * view through two Consumer callbacks.
 */
package com.umeng.pro;

import android.content.Context;
import android.text.TextUtils;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.GoodsDCommentsResponse;
import com.dtk.lib_base.mvp.BasePresenter;

import io.reactivex.functions.Consumer;

public class GoodsCommentsPresenter extends BasePresenter<GoodsCommentsContract.CommentsView> implements
        GoodsCommentsContract.CommentsLoader {

    private GoodsCommentsContract.CommentsRequester model;

    public GoodsCommentsPresenter() {
        model = new GoodsCommentsModel();
    }

    @Override
    public void loadComments(Context context, String goodsId) {
        // Both early returns come before showLoading, so a detached view or an empty goods id
        // shows nothing.
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        getView().showLoading("");
        // The subscription follows the view's lifecycle. The error Consumer calls only onError,
        // without hideLoading.
        model.requestComments(context, goodsId)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<GoodsDCommentsResponse>>() {
                    @Override
                    public void accept(BaseResult<GoodsDCommentsResponse> response) throws Exception {
                        getView().hideLoading();
                        // A status equal to ApiCodes.SUCCESS shows the comment data. Any other
                        // status shows the reply's message as a toast.
                        if (response.getStatus() == ApiCodes.SUCCESS) {
                            getView().showComments(response.getData());
                        }else {
                            getView().showToast(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().onError(throwable);
                    }
                });
    }
}
