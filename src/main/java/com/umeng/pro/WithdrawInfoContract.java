/*
 * Declares the roles for the withdrawal screen. The model fetches withdrawal info for an account
 * type and submits a withdrawal of an amount, keeping the submit reply as a raw Gson JsonElement.
 * The view shows the info, general messages and a success message.
 */
package com.umeng.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.google.gson.JsonElement;
import com.dtk.lib_base.entity.ProxyEarningsWithdrawInfo;
import com.dtk.lib_base.mvp.BaseView;
import io.reactivex.Flowable;

public class WithdrawInfoContract {
    public interface WithdrawInfoModel {
        Flowable<BaseResult<ProxyEarningsWithdrawInfo>> fetchWithdrawInfo(Context context, String type);

        Flowable<BaseResult<JsonElement>> submitWithdraw(Context context, String amount, String type);
    }

    public interface WithdrawInfoPresenterIface {
        void loadWithdrawInfo(Context context, String type);

        void requestWithdraw(Context context, String amount, String type);
    }

    public interface WithdrawInfoView extends BaseView {
        void showWithdrawInfo(ProxyEarningsWithdrawInfo info);

        void showMessage(String msg);

        void showWithdrawSuccess(String msg);
    }
}
