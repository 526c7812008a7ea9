/*
 * Declares the model, presenter and view roles of the red-packet screen. The presenter calls a
 * model request that returns a Flowable and hands a successful result to the matching view
 * callback. The copy flag passes unchanged from a fetch call to its show callback, so the view
 * knows whether to copy the result or open it.
 */
package com.alvetec.shoppingguide.page.redpacket;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.JdShareBean;
import com.dtk.lib_base.entity.PddRedBean;
import com.dtk.lib_base.entity.SuperRedPackResponse;
import com.dtk.lib_base.entity.TbActivityPrivilege;
import com.dtk.lib_base.mvp.BaseView;
import io.reactivex.Flowable;

import java.util.HashMap;

public interface RedPacketContract {
    interface Model {
        /**
         * 获取超级红包
         */
        Flowable<BaseResult<SuperRedPackResponse>> getSuperRedPacket(Context context);

        /**
         * 获取超级红包京东转链接口
         */
        Flowable<BaseResult<JdShareBean>> getJdShare(Context context, String url);

        /**
         * 获取超级红包拼多多转链接口
         */
        Flowable<BaseResult<PddRedBean>> getPddRed(Context context, String url);
        /**
         * 获取超级红包淘宝转链接接口
         */
        Flowable<BaseResult<TbActivityPrivilege>> getTbPrivilege(Context context, HashMap<String, String> params);

    }

    /**
     * Each fetch method here pairs with one show method in View2, and the same copy value comes
     * back with the data.
     */
    interface Presenter {
        /**
         * 加载超级红包
         */
        void loadRedPacket(Context context);

        /**
         * params are the TB request fields built by the caller; the model merges in the common
         * parameters before sending.
         */
        void fetchTbPrivilege(Context context, HashMap<String, String> params, boolean copy);

        void fetchJdShare(Context context, String url, boolean copy);

        void fetchPddRed(Context context, String url, boolean copy);
    }

    interface View2 extends BaseView {
        void showRedPacket(SuperRedPackResponse response);

        void showTbPrivilege(TbActivityPrivilege bean, boolean copy);

        void showJdShare(JdShareBean bean, boolean copy);

        void showPddRed(PddRedBean bean, boolean copy);
    }
}
