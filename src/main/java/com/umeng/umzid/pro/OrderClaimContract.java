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
     * Model contract; it fetches the earnings data up to endDate.
     */
    public interface b {

        Flowable<BaseResult<JsonElement>> a(Context context, String endDate);
    }

    public interface c extends BaseView {
        /**
         * Called only on a successful response; the result itself is not passed on.
         */
        void i();
    }

    public interface a_2 {
        /**
         * 收入金额
         */
        void a(Context context, String date);
    }
}
