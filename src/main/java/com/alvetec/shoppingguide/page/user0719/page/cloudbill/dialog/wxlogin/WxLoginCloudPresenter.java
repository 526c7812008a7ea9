/*
 * Fetches the login code through WxLoginCodeModel for the view's slot id, ties the request to the
 * view's lifecycle, and passes a successful result's data to showQrCode.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.wxlogin;

import android.content.Context;

import com.dtk.lib_base.mvp.BasePresenter;
import com.umeng.pro.ApiCodes;

public class WxLoginCloudPresenter extends BasePresenter<WxLoginContract.View2> implements WxLoginContract.Presenter {

    private WxLoginCodeModel model = new WxLoginCodeModel() ;

    @Override
    public void fetchLoginCode(Context context) {

        model.requestLoginCode(context , getView().getSlotId())
                .as(getView().bindToLifecycle())
                .subscribe(result -> {

                            // Only a non-null result with the success code counts; any other code,
                            // and any thrown error, goes to showLoginCodeError.
                            if (result != null && result.getCode() == ApiCodes.CODE_SUCCESS){
                                getView().showQrCode(result.getData());
                            }else {
                                getView().showLoginCodeError();
                            }

                        }
                ,throwable -> {
                            getView().showLoginCodeError();
                        });
    }
}
