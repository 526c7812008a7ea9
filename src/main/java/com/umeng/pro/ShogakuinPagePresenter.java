/*
 * Loads a page of shogakuin entries through ShogakuinPageModelImpl. It shows a loading indicator,
 * subscribes with the view's lifecycle binding, and passes non-null data to showShogakuinPage.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

public class ShogakuinPagePresenter extends BasePresenter<ShogakuinPageContract.View2>
        implements ShogakuinPageContract.Presenter {
    private ShogakuinPageContract.Model model = new ShogakuinPageModelImpl();

    @Override
    public void requestShogakuinPage(Context context, int pageType, int page) {
        // There is no isViewAttached check here, so a view must be attached before this is called.
        getView().showLoading("");
        model.loadShogakuinPage(context, pageType, page)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    getView().hideLoading();
                    // Success means code 0 and status 0. Other codes, or null data, only hide the
                    // indicator.
                    if ((result.getCode() == 0) && (result.getStatus() == 0)) {
                        if (result.getData() != null) {
                            getView().showShogakuinPage(result.getData());
                        }
                    }
                }, throwable -> getView().onError(throwable));
    }
}
