package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.OrderCategoryBean;
import com.dtk.lib_base.entity.ProxyMineTopUserModel;
import com.umeng.pro.BaseView;
import io.reactivex.Flowable;

import java.util.ArrayList;

public class ProxyOrderStatusContract {

    /**
     * Model contract for the agent's upline, the message and the status list.
     */
    public interface b {
        /**
         * 获取代理的上级信息
         */
        Flowable<BaseResult<ProxyMineTopUserModel>> a(Context context);

        /**
         * 获取代理消息
         */
        Flowable<BaseResult<String>> b(Context context);

        /**
         * 获取状态列表
         */
        Flowable<BaseResult<ArrayList<OrderCategoryBean>>> c(Context context);
    }

    /**
     * View contract; it shows the message text and the order status list.
     */
    public interface c extends BaseView {
        /**
         * 显示消息
         */
        void a(String message);

        /**
         * 显示状态列表
         */
        void a(ArrayList<OrderCategoryBean> bean);
    }

    /**
     * Presenter contract for agent info and the status list.
     */
    public interface a_2 {
        /**
         * 加载代理人信息
         */
        void a(Context context);

        /**
         * 加载状态列表
         */
        void b(Context context);
    }
}
