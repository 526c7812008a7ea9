/*
 * Loads one snap-up list item by id and shows it in the view. The model is a RushingRankModel
 * created in the constructor, and the loading text comes from the app's string resources. Nothing
 * happens when no view is attached; otherwise the request is bound to the view's lifecycle.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.SnapUpListItemEntityPhp;
import com.dtk.lib_base.mvp.BasePresenter;
import com.jush.shj.R;

import io.reactivex.functions.Consumer;

public class SnapUpListItemPresenter extends BasePresenter<SnapUpListItemContract.SnapUpListItemView>
        implements SnapUpListItemContract.SnapUpListItemPresenterIface {
    private SnapUpListItemContract.SnapUpListItemModel model;

    public SnapUpListItemPresenter() {
        model = new RushingRankModel();
    }

    @Override
    public void loadListItem(Context context, String listId) {
        if (!isViewAttached()) return;

        getView().showLoading(context.getResources().getString(R.string.loading));

        model.fetchListItem(context, listId)
            .compose(getView().bindToLifecycle())
            .subscribe(response -> {
                getView().hideLoading();
                // A status other than ApiCodes.SUCCESS calls onError with a null Throwable, so the
                // view's onError must accept null. A successful reply with null data only hides
                // loading.
                if (response.getStatus() == ApiCodes.SUCCESS) {
                    SnapUpListItemEntityPhp listItem = response.getData();
                    if (listItem != null) {
                        getView().showListItem(listItem);
                    }
                } else {
                    getView().onError(null);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    getView().onError(throwable);
                }
            });
    }
}
