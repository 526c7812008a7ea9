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

    public interface b {
        /**
         * 查询搜索结果
         */
        Flowable<BaseResult<List<OrderSearchList>>> a(Context context, String keyword);
    }

    public interface c extends BaseView {
        void a(List<OrderSearchList> results);
    }

    public interface a_2 {
        /**
         * 查找订单
         */
        void a(Context context, String keyword);
    }
}
