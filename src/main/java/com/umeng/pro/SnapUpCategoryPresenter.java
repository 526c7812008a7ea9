/*
 * Loads snap-up categories and shows them in the attached view. When no view is attached it
 * returns at once, so no loading indicator appears and no request starts. Otherwise it shows a
 * loading message, binds the request to the view's lifecycle and forwards any error to onError.
 */
package com.umeng.pro;

import io.reactivex.functions.Consumer;

import android.content.Context;

import com.dtk.lib_base.entity.SnapUpCategoryEntityPhp;
import com.dtk.lib_base.mvp.BasePresenter;

import java.util.List;

public class SnapUpCategoryPresenter extends BasePresenter<SnapUpCategoryContract.SnapUpCategoryView>
        implements SnapUpCategoryContract.SnapUpCategoryPresenterIface {
    private SnapUpCategoryContract.SnapUpCategoryModel model;

    public SnapUpCategoryPresenter() {
        model = new SnapUpCategoryModelImpl();
    }

    @Override
    public void loadCategories(Context context) {
        if (!isViewAttached()) return;

        getView().showLoading("正在加载...");

        model.fetchCategories(context)
            .compose(getView().bindToLifecycle())
            .subscribe(response -> {
                getView().hideLoading();
                // Success is judged by status against ApiCodes.SUCCESS, not by code. A null or
                // empty category list leaves the view unchanged apart from loading being hidden.
                if (response.getStatus() == ApiCodes.SUCCESS) {
                    List<SnapUpCategoryEntityPhp> categories = response.getData();
                    if (categories != null && categories.size() > 0) {
                        getView().showCategories(categories);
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
