/*
 * Pairs the QR login dialog, which supplies the slot id and shows either the code or an error,
 * with the presenter that fetches the code.
 */
package com.alvetec.shoppingguide.page.user0719.page.cloudbill.dialog.wxlogin;

import android.content.Context;

import com.dtk.lib_base.entity.CloudWxLoginCodeBean;
import com.dtk.lib_base.mvp.BaseView;

public interface WxLoginContract {


    interface View2 extends BaseView {

        String getSlotId();

        void showQrCode(CloudWxLoginCodeBean cloudWxLoginCodeBean);

        void showLoginCodeError();
    }

    interface Presenter {

        void fetchLoginCode(Context context);
    }
}
