/*
 * Declares claiming an order by its number: ClaimRequester sends the request, ClaimPresenter
 * starts it, and ClaimView learns of success through onOrderClaimed.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.google.gson.JsonElement;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Flowable;

/**
 * 收入金额详情
 */

public class OrderClaimContract {

    /**
     * Model contract; it claims the order with orderNo.
     */
    public interface ClaimRequester {

        Flowable<BaseResult<JsonElement>> requestClaim(Context context, String orderNo);
    }

    public interface ClaimView extends BaseView {
        /**
         * OrderClaimPresenter calls this only when code and status are both 0.
         */
        void onOrderClaimed();
    }

    public interface ClaimPresenter {
        /**
         * 收入金额
         */
        void claimOrder(Context context, String orderNo);
    }
}
