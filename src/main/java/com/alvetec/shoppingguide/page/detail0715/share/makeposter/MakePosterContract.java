/*
 * Defines the contract between the poster screen and its presenter: one request that saves the
 * chosen pictures, and the two view callbacks that report the QR result.
 */
package com.alvetec.shoppingguide.page.detail0715.share.makeposter;

import android.content.Context;

import com.dtk.lib_base.mvp.BaseView;

public interface MakePosterContract {

    interface Presenter {
        void savePoster(Context context, String sharePlanId, String goodsId, String imgs, String hasQuan, String type);
    }

    interface View extends BaseView {
        void showQrCode(String url);

        void showQrCodeError();
    }
}
