/*
 * A view attaches to this presenter. loadComments gets an Observable from a CommentsListModel,
 * ties it to the view's lifecycle, and sends each reply or error back to that view.
 */
package com.umeng.pro;

import android.content.Context;
import android.text.TextUtils;

import com.dtk.lib_base.mvp.BasePresenter;

/**
 * Checks the attached view and the goods id, then loads the comments through the model and shows
 * them, or the server message.
 */
public class CommentsListPresenter extends BasePresenter<GoodsReviewContract.ReviewView> implements
        GoodsReviewContract.ReviewLoader {

    private GoodsReviewContract.ReviewRequester model;

    public CommentsListPresenter() {
        model = new CommentsListModel();
    }

    @Override
    public void loadComments(Context context, String goodsId) {
        // Both early returns come before showLoading, so a detached view or an empty id never
        // shows a loading state.
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        getView().showLoading("");
        // The subscription follows the view's lifecycle. hideLoading runs only when a reply
        // arrives; on a failure only the view's onError is called.
        model.requestComments(context, goodsId)
                .compose(getView().bindToLifecycle())
                .subscribe(response -> {
                    getView().hideLoading();
                    // Only a status equal to ApiCodes.SUCCESS shows the data. Any other status
                    // shows the reply's message as a toast.
                    if (response.getStatus() == ApiCodes.SUCCESS) {
                        getView().showComments(response.getData());
                    } else {
                        getView().showToast(response.getMsg());
                    }
                }, throwable -> getView().onError(throwable));
    }
}
