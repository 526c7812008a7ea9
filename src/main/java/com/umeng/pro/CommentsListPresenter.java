package com.umeng.pro;

import android.content.Context;
import android.text.TextUtils;

import com.dtk.lib_base.mvp.BasePresenter;

/**
 * Checks the attached view and the goods id, then shows an empty message; it never calls the
 * model.
 */
public class CommentsListPresenter extends BasePresenter<GoodsReviewContract.ReviewView> implements
        GoodsReviewContract.ReviewLoader {

    private GoodsReviewContract.ReviewRequester model;

    public CommentsListPresenter() {
        model = new CommentsListModel();
    }

    @Override
    public void loadComments(Context context, String goodsId) {
        // Returns when no view is attached or the goods id is empty.
        if (!isViewAttached()) {
            return;
        }
        if (TextUtils.isEmpty(goodsId)) {
            return;
        }
        getView().showMessage("");
    }
}
