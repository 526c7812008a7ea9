/*
 * Declares the proxy order status contract. The requester fetches the upline user info, a message
 * string and the list of order categories. The presenter's two load methods start those fetches,
 * and the view shows the message and the list.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.OrderCategoryBean;
import com.dtk.lib_base.entity.ProxyMineTopUserModel;
import com.umeng.pro.BaseView;
import io.reactivex.Flowable;

import java.util.ArrayList;

public class ProxyOrderStatusContract {

    public interface ProxyStatusRequester {
        /**
         * 获取代理的上级信息
         */
        Flowable<BaseResult<ProxyMineTopUserModel>> requestUplineInfo(Context context);

        /**
         * 获取代理消息
         */
        Flowable<BaseResult<String>> requestProxyMessage(Context context);

        /**
         * 获取状态列表
         */
        Flowable<BaseResult<ArrayList<OrderCategoryBean>>> requestStatusList(Context context);
    }

    /**
     * Extends com.umeng.pro.BaseView, not the com.dtk.lib_base.mvp.BaseView that the other
     * contracts here use.
     */
    public interface ProxyStatusView extends BaseView {
        /**
         * 显示消息
         */
        void showProxyMessage(String message);

        /**
         * 显示状态列表
         */
        void showStatusList(ArrayList<OrderCategoryBean> bean);
    }

    public interface ProxyStatusPresenter {
        /**
         * 加载代理人信息
         */
        void loadProxyInfo(Context context);

        /**
         * 加载状态列表
         */
        void loadStatusList(Context context);
    }
}
