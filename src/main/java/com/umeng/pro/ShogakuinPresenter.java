/*
 * Loads one shogakuin entry through ShogakuinModelImpl and shows its string content on the view.
 * Missing data is routed to onError.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;

public class ShogakuinPresenter extends BasePresenter<ShogakuinContract.View2>
        implements ShogakuinContract.Presenter {
    private ShogakuinContract.Model model = new ShogakuinModelImpl();

    @Override
    public void requestShogakuin(Context context, int pageType, String shogakuinId) {
        // There is no isViewAttached check here, so a view must be attached before this is called.
        getView().showLoading("");
        model.loadShogakuin(context, pageType, shogakuinId)
                .compose(getView().bindToLifecycle())
                .subscribe(result -> {
                    getView().hideLoading();
                    // Only code 0 with status 0 is handled; any other result just hides the
                    // loading indicator.
                    if ((result.getCode() == 0) && (result.getStatus() == 0)) {
                        if (result.getData() != null) {
                            getView().showMessage(result.getData());
                        } else {
                            // Successful responses without data are reported as an error carrying
                            // no message.
                            getView().onError(new Throwable());
                        }
                    }
                }, throwable -> getView().onError(throwable));
    }
}
