/*
 * Declares the order list contract. OrdersRequester fetches a page of points orders or a filtered
 * page of orders, and OrdersPresenter starts first and further loads. OrdersView takes the lists
 * either as a replacement or as an append, and also shows the no-data and load-more states.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.OrderList;
import com.dtk.lib_base.entity.OrderListPoint;
import com.dtk.lib_base.entity.OrderListPointData;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 所有订单
 */
public class AllOrderListContract {

    public interface OrdersRequester {
        Flowable<BaseResult<OrderListPointData>> requestPointOrders(Context context, int pageIndex, int pageSize);

        /**
         * queryId, paramValue and type are passed as given, alongside the page index and page
         * size.
         */
        Flowable<BaseResult<List<OrderList>>> requestOrders(Context context, int pageIndex, int pageSize, String queryId, String paramValue, String type);
    }

    public interface OrdersView extends BaseView {
        void showOrders(List<OrderList> list);

        void appendOrders(List<OrderList> list);

        void appendPointOrders(List<OrderListPoint> list);

        /**
         * 显示暂无数据
         */
        void showNoData();

        /**
         * 显示错误
         */
        void finishLoadMore();

        /**
         * 显示加载中
         */
        void showNoMoreData();

        /**
         * 隐藏加载中
         */
        void hideLoadingMore();
    }

    public interface OrdersPresenter {
        /**
         * 查找订单
         */
        void loadOrders(Context context, int timeType);

        /**
         * 加载指定订单
         */
        void loadMoreOrders(Context context, int pageIndex, String queryId, String paramValue, String type);

        /**
         * This overload adds an isRefresh flag to the page and filter values taken by
         * loadMoreOrders.
         */
        void loadOrders(Context context, boolean isRefresh, int pageIndex, String queryId, String paramValue, String type);
    }
}
