/*
 * Loads goods categories through ThingsCategoryModelImpl. It shows a loading indicator and
 * subscribes with the view's lifecycle binding. Non-null data goes to showThingsCategory, and
 * failures go to onError.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

public class ThingsCategoryPresenter extends BasePresenter<ThingsCategoryContract.View2>
        implements ThingsCategoryContract.Presenter {

    private ThingsCategoryContract.Model model = new ThingsCategoryModelImpl();
    @Override
    public void requestThingsCategory(Context context) {
        // Returning early keeps the getView() calls below from running when no view is attached.
        if (!isViewAttached()) {
            return;
        }

        getView().showLoading("");
        model.loadThingsCategory(context)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    getView().hideLoading();
                    // Success here means code 1 and status 0. Other results, or null data, only
                    // hide the indicator.
                    if ((result.getCode() == 1) && (result.getStatus() == 0)) {
                        if (result.getData() != null) {
                            getView().showThingsCategory(result.getData());
                        }
                    }
                }, throwable -> getView().onError(throwable));
    }
}
