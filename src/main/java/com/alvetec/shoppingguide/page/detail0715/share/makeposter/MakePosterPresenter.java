/*
 * Sends the poster-save request through SharePosterRepository and turns the response into view
 * calls. A successful status shows the returned URL as a QR code. Another status shows the server
 * message as a toast, and a stream error calls showQrCodeError.
 */
package com.alvetec.shoppingguide.page.detail0715.share.makeposter;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.SaveSharePicResponse;
import com.dtk.lib_base.mvp.BasePresenter;
import com.umeng.pro.ApiCodes;
import io.reactivex.functions.Consumer;

public class MakePosterPresenter extends BasePresenter<MakePosterContract.View> implements MakePosterContract.Presenter {

    /**
     * Creates one repository per presenter and reuses it for every request.
     */
    private final SharePosterRepository repository = new SharePosterRepository();

    @Override
    public void savePoster(Context context, String sharePlanId, String goodsId, String imgs, String hasQuan, String type) {
        // bindToLifecycle ties the subscription to the view, so the result is not delivered after
        // that lifecycle ends.
        repository.requestSavePoster(context, sharePlanId, goodsId, imgs, hasQuan, type)
                .compose(getView().bindToLifecycle())
                .subscribe(new Consumer<BaseResult<SaveSharePicResponse>>() {
                    @Override
                    public void accept(BaseResult<SaveSharePicResponse> result) throws Exception {
                        // Only ApiCodes.SUCCESS leads to showQrCode. The data's URL must be
                        // present then, because getData() is dereferenced without a check.
                        if (result.getStatus() == ApiCodes.SUCCESS) {
                            getView().showQrCode(result.getData().getUrl());
                        } else {
                            getView().showToast(result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getView().showQrCodeError();
                    }
                });
    }
}
