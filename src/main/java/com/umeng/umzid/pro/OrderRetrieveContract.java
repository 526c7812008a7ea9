/*
 * Declares the order keyword search: RetrieveRequester fetches matching OrderSearchList entries,
 * RetrievePresenter starts a search, and RetrieveView receives the results through onOrdersFound.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import com.dtk.lib_base.entity.BaseResult;
import com.dtk.lib_base.entity.OrderSearchList;
import com.dtk.lib_base.mvp.BaseView;

import io.reactivex.Flowable;

import java.util.List;

/**
 * 查找
 */
public class OrderRetrieveContract {

    public interface RetrieveRequester {
        /**
         * 查询搜索结果
         */
        Flowable<BaseResult<List<OrderSearchList>>> requestSearch(Context context, String keyword);
    }

    public interface RetrieveView extends BaseView {
        void onOrdersFound(List<OrderSearchList> results);
    }

    public interface RetrievePresenter {
        /**
         * 查找订单
         */
        void searchOrder(Context context, String keyword);
    }
}
