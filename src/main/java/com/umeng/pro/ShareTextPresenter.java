/*
 * Fetches the share text for an attached view: shows loading, asks ShareTextRepository, then on a
 * success status shows the text, otherwise a toast with the server message; stream errors go to
 * the view's onError.
 */
package com.umeng.pro;

import io.reactivex.functions.Consumer;
import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.mvp.BasePresenter;

public class ShareTextPresenter extends BasePresenter<ShareTextContract.ShareTextView>
        implements ShareTextContract.ShareTextPresenter {

    private ShareTextRepository repository;

    public ShareTextPresenter() {
        repository = new ShareTextRepository();
    }

    @Override
    public void requestShareText(Context context) {
        // Without an attached view there is nothing to show, so no request is made.
        if (!isViewAttached())
            return;

        getView().showLoading("");
        repository.fetchShareText(context)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<String>>() {
                    @Override
                    public void accept(BaseResult<String> response) throws Exception {
                        getView().hideLoading();
                        // Only ApiCodes.SUCCESS counts as success; any other status is an
                        // application-level failure whose message is shown as a toast.
                        if (response.getStatus() == ApiCodes.SUCCESS) {
                            getView().showShareText(response.getData());
                        } else {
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
